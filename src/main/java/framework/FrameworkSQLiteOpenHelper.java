/*
 * Adapts Android's SQLiteOpenHelper to OpenHelper. The helper's create, upgrade, downgrade and
 * open hooks forward to the configured callback. Each SQLiteDatabase that is handed out, or passed
 * to a hook, goes through wrap, so the callback and the callers share one FrameworkSQLiteDatabase
 * for each underlying database.
 */
package framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sqlite.SupportDatabase;
import sqlite.OpenHelper;

/**
 * OpenHelper over Android's SQLiteOpenHelper: opens the named file in the app's database folder
 * and hands the callback one FrameworkSQLiteDatabase for it.
 */
public final class FrameworkSQLiteOpenHelper implements OpenHelper {
    private final SQLiteOpenHelper helper;
    private FrameworkSQLiteDatabase wrapped;

    public FrameworkSQLiteOpenHelper(OpenHelper.Configuration configuration) {
        OpenHelper.Callback callback = configuration.callback;
        // A null cursor factory gives the framework's default cursors; the file's stored version
        // is compared against callback.version.
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    @Override
    public synchronized SupportDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    /**
     * Keeps the cached wrapper while it wraps the very same SQLiteDatabase and replaces it
     * otherwise. The hooks call this inside getWritableDatabase, which already holds the monitor,
     * and the lock is reentrant.
     */
    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
        }
        return wrapped;
    }
}
