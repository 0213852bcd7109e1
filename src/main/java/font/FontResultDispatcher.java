package font;

import android.os.Handler;

import font.FontFetcher.FontResult;
import fontrequest.FontRequestCallback;

/**
 * Posts the result of a font request to the callback through the given handler.
 */
public final class FontResultDispatcher {
    /**
     * Results always reach the callback on the handler's thread, never on the caller's thread.
     */
    public final FontRequestCallback callback;
    public final Handler handler;

    public FontResultDispatcher(FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Posts the typeface when the result code is 0, otherwise posts the result code as an error.
     */
    public void dispatch(FontResult result) {
        // Only a result code of 0 counts as success; any other value, negative included, is posted
        // as an error and the typeface is ignored.
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            handler.post(new FontApplyRunnable(callback, result.typeface));
        } else {
            handler.post(new FontErrorRunnable(callback, resultCode));
        }
    }
}
