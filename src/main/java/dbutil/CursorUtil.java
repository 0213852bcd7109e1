package dbutil;

import android.database.Cursor;

/**
 * Column lookups by name for the DAOs.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Returns the column's index, or -1 when the result has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndex(name);
    }

    /**
     * Returns the column's index, throwing IllegalArgumentException when the result has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Fails at once on a missing column, whereas the -1 from getColumnIndex has to be checked
        // by the caller.
        return cursor.getColumnIndexOrThrow(name);
    }
}
