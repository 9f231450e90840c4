package actions;

/**
 * Exception thrown when an action method cannot be found.
 */
public class NoSuchActionMethodException extends java.lang.NoSuchMethodException {
    /**
     * A checked exception, because it extends NoSuchMethodException.
     */
    public NoSuchActionMethodException() {
        super(); 
    }
    public NoSuchActionMethodException( String msg ) {
        super( msg );
    }

}
