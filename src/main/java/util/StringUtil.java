package util;

/**
 * Builds SQL text for queries whose parameter count is known only at run time.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends count "?" placeholders separated by commas.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            // Example: count 3 gives "?,?,?"; 0 or a negative count appends nothing.
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
