package checks;

/**
 * Null checks for parameters and values that must not be null.
 */
public final class Preconditions {
    private Preconditions() {}

    public static void checkNotNullParameter(Object value, String paramName) {
        // This throws NullPointerException, not IllegalArgumentException, and its message names
        // the parameter.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The message starts with the given expression text.
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
