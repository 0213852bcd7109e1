package tracing;

import android.os.Build;
import android.os.Trace;

/**
 * Tells whether system tracing is on, so callers only open trace sections when it is.
 */
public final class TraceUtil {
    private TraceUtil() {}

    /** Trace.isEnabled exists from API 29; older versions count as off. */
    public static boolean isEnabled() {
        // The SDK check comes first, so Trace.isEnabled is never called below API 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
    }
}
