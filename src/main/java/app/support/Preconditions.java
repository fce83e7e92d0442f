/*
 * Null check that throws AssertionError, with the given name followed by " can't be null.".
 */
package app.support;

public abstract class Preconditions {

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new AssertionError(errorMessage + " can't be null.");
        }
    }
}
