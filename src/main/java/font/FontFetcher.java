package font;

import android.graphics.Typeface;

/**
 * Fetches fonts; its results go out through FontResultDispatcher.
 */
public final class FontFetcher {
    private FontFetcher() {}

    /**
     * A fetched typeface, or a failure: resultCode 0 means success.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        /**
         * Read typeface only when resultCode is 0; any other code marks a failed fetch.
         */
        public FontResult(Typeface typeface, int resultCode) {
            this.typeface = typeface;
            this.resultCode = resultCode;
        }
    }
}
