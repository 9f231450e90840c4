/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

public class RandomVariateFactory {
    private RandomVariateFactory() {
    }

    /**
     * A variate of the class <code>name</code>, given whole ("simkit.random.UniformVariate") or
     * short ("Exponential" for ExponentialVariate), with these parameters and the default seed.
     */
    public static RandomVariate getInstance(String name, Object[] params) {
        return getInstance(name, params, RandomNumber.DEFAULT_SEED);
    }

    public static RandomVariate getInstance(String name, Object[] params, long seed) {
        String className = name.indexOf('.') >= 0 ? name : "simkit.random." + name + "Variate";
        RandomVariate variate;
        try {
            variate = (RandomVariate) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("No random variate " + name + ": " + e);
        }
        RandomNumber rng = RandomNumberFactory.getInstance();
        rng.setSeed(seed);
        variate.setRandomNumber(rng);
        variate.setParameters(params);
        return variate;
    }
}
