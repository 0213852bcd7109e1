package resources;

import android.graphics.Typeface;

/**
 * Fonts loaded for resources.
 */
public final class ResourceFonts {
    private ResourceFonts() {}

    /**
     * Told when a requested font has loaded or has failed.
     */
    public abstract static class FontListener {
        /**
         * Receives the loaded typeface; onFontFailed is the other outcome.
         */
        public abstract void onFontLoaded(Typeface typeface);

        /** Gets the failure code of the request. */
        public abstract void onFontFailed(int reason);
    }
}
