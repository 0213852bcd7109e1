package compat;

import android.content.Context;
import android.os.Process;

/**
 * Context helpers.
 */
public final class ContextCompat {
    private ContextCompat() {}

    /** Returns PackageManager.PERMISSION_GRANTED (0) when this process holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        // Checks against this process's own pid and uid, so the answer describes the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
