package text;

/**
 * Builds messages from a fixed prefix and a value.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** Returns the prefix followed by the value ("null" for null). */
    public static String format(String prefix, Object value) {
        // Plain concatenation; a null prefix also prints as "null".
        return prefix + value;
    }
}
