package font;

import fontrequest.FontRequestCallback;
import resources.ResourceFonts.FontListener;
import typeface.TypefaceLoader.FontRequestHost;

/**
 * Runnable that hands the result code of a failed font request to the callback's font listener.
 */
public final class FontErrorRunnable implements Runnable {
    /**
     * The callback must also be a FontRequestHost, since run casts it.
     */
    public final FontRequestCallback callback;
    public final int resultCode;

    public FontErrorRunnable(FontRequestCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        FontListener listener = ((FontRequestHost) callback).fontListener;
        // With no listener attached, the failure code is dropped without error.
        if (listener != null) {
            listener.onFontFailed(resultCode);
        }
    }
}
