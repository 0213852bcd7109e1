// Stand-in for Room's StringUtil.newStringBuilder, found here as android.support.v4.media.StringBuilderUtil (outside library).
package android.support.v4.media;

/** String builder helper for the DAO's generated SQL. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
