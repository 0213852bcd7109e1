package typeface;

import fontrequest.FontRequestCallback;
import resources.ResourceFonts.FontListener;

/**
 * Loads typefaces for resources.
 */
public final class TypefaceLoader {
    /**
     * Only holds nested classes; never instantiated.
     */
    private TypefaceLoader() {}

    /**
     * A font request callback that hands its results on to a resource font listener.
     */
    public static class FontRequestHost extends FontRequestCallback {
        /** May be null, in which case results are dropped. */
        public final FontListener fontListener;

        /**
         * The listener is kept as given, including null.
         */
        public FontRequestHost(FontListener fontListener) {
            this.fontListener = fontListener;
        }
    }
}
