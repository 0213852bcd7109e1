package util;

import android.database.Cursor;

import app.sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema chores that run around migrations.
 */
public final class SqliteUtil {
    private SqliteUtil() {
    }

    /**
     * Drops the change-tracking triggers (room_table_modification_trigger_*) that the invalidation
     * tracker put on this connection.
     */
    public static void clearTriggers(SupportDatabase database) {
        // Names are collected first, so the cursor is closed before any trigger is dropped.
        List<String> triggers = new ArrayList<>();
        // sqlite_temp_master lists TEMP objects only, so just this connection's triggers are
        // found.
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_temp_master WHERE type = 'trigger'"
                + " AND name LIKE 'room_table_modification_trigger_%'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            // Backticks quote the name as an identifier.
            database.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
