/*
 * Unchecked exception with an optional detail message, so callers need not declare it.
 */
package actions;

public class IllegalINIFormatException extends RuntimeException {
    public IllegalINIFormatException() {
        super();
    }
    public IllegalINIFormatException( String s ) {
        super( s );
    }
}
