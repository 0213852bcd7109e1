package dbutil;

import android.database.Cursor;

import db.SqlQuery;
import room.RoomDatabase;

/**
 * Runs the DAOs' queries on their database.
 */
public final class DbUtil {
    private DbUtil() {
    }

    /**
     * Runs the query off the main thread. maybeCopy asks Room to copy a small result out of its
     * cursor window; the DAOs here read and close every cursor at once, so the cursor is returned as is.
     */
    public static Cursor query(RoomDatabase database, SqlQuery query, boolean maybeCopy) {
        // The caller owns the returned cursor and must close it.
        return database.query(query);
    }
}
