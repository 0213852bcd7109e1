/*
 * Checks that FontResultDispatcher turns a FontResult into a listener call on the handler's
 * thread: reason 0 gives onFontLoaded with the typeface, and reason 3 gives onFontFailed(3). The
 * listener records each call, with the thread it ran on, in a blocking queue. The test thread
 * polls that queue, so it waits for the handler thread without sleeping.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import font.FontFetcher.FontResult;
import resources.ResourceFonts.FontListener;
import typeface.TypefaceLoader.FontRequestHost;

@RunWith(RobolectricTestRunner.class)
public class FontResultDispatcherTest {
    @Test
    public void handsTypefaceOrFailureToListenerOnHandlerThread() throws Exception {
        HandlerThread thread = new HandlerThread("fonts");
        thread.start();
        // A thread-safe queue, because it is written on the handler thread and read on the test
        // thread.
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        FontListener listener = new FontListener() {
            @Override
            public void onFontLoaded(Typeface typeface) {
                calls.add(new Object[] {typeface, Thread.currentThread()});
            }

            @Override
            public void onFontFailed(int reason) {
                calls.add(new Object[] {reason, Thread.currentThread()});
            }
        };
        FontResultDispatcher dispatcher =
                new FontResultDispatcher(new FontRequestHost(listener), new Handler(thread.getLooper()));

        dispatcher.dispatch(new FontResult(Typeface.DEFAULT, 0));
        dispatcher.dispatch(new FontResult(Typeface.DEFAULT, 3));

        // Polling in order relies on the handler running the two posts in dispatch order; the
        // five-second limit means a missing call yields null and fails the test instead of hanging
        // it.
        Object[] loaded = calls.poll(5, TimeUnit.SECONDS);
        Object[] failed = calls.poll(5, TimeUnit.SECONDS);
        assertSame(Typeface.DEFAULT, loaded[0]);
        assertSame(thread, loaded[1]);
        assertEquals(3, failed[0]);
        assertSame(thread, failed[1]);
        // Stops the looper so the background thread can end.
        thread.quit();
    }
}
