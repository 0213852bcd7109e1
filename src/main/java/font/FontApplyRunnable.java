/*
 * Forwards a loaded typeface to a font listener when run. FontResultDispatcher posts it for a zero
 * result code. It reaches the listener by casting the callback to FontRequestHost, and it does
 * nothing when that listener is null.
 */
package font;

import android.graphics.Typeface;

import fontrequest.FontRequestCallback;
import resources.ResourceFonts.FontListener;
import typeface.TypefaceLoader.FontRequestHost;

/**
 * Runnable that hands a successfully loaded typeface to the callback's font listener.
 */
public final class FontApplyRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final Typeface typeface;

    public FontApplyRunnable(FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // The cast requires every callback given to this runnable to be a FontRequestHost.
        FontListener listener = ((FontRequestHost) callback).fontListener;
        if (listener != null) {
            listener.onFontLoaded(typeface);
        }
    }
}
