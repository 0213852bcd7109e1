package room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reruns live queries when their tables change. A temporary table, room_table_modification_log,
 * has a row per observed table, and AFTER INSERT/UPDATE/DELETE triggers on that table mark its row.
 * When the outermost transaction ends, the marked rows are read and cleared on the database's
 * background thread; live queries over those tables run again if they have active observers, the
 * others when they become active.
 */
public class InvalidationTracker {
    private static final String[] OPERATIONS = {"INSERT", "UPDATE", "DELETE"};

    private final RoomDatabase database;
    /** Table names in lower case; the index is the table id. */
    private final String[] tables;
    private final Map<String, Integer> idsByName = new HashMap<>();
    /** Live queries with active observers; guarded by itself. */
    private final Set<TrackingLiveData<?>> active = new HashSet<>();
    private final AtomicBoolean refreshPending = new AtomicBoolean(false);
    // Used on the background thread only: tables with triggers, and a change count per table.
    private final boolean[] watched;
    private final long[] versions;

    /**
     * shadowTables and viewTables map FTS shadow tables and views onto tables; the app has neither.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        tables = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            // Lower-cased with Locale.US, so matching does not depend on the device locale (a
            // Turkish locale maps "I" to a dotless i). createLiveData lower-cases the same way.
            tables[i] = tableNames[i].toLowerCase(Locale.US);
            idsByName.put(tables[i], i);
        }
        watched = new boolean[tables.length];
        versions = new long[tables.length];
    }

    void internalInit(SupportDatabase db) {
        // A TEMP table exists only on this connection and is gone after close, so it is created
        // again for each connection.
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
    }

    /**
     * Returns LiveData whose value is computeFunction's result, computed on the database's background
     * thread when it gets an active observer and again after any of tableNames changes. The callables
     * that need a transaction open it themselves, so inTransaction changes nothing here.
     */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        int[] ids = new int[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            Integer id = idsByName.get(tableNames[i].toLowerCase(Locale.US));
            if (id == null) {
                // An unknown name fails here, when the live data is created, rather than leaving a
                // query that never refreshes.
                throw new IllegalArgumentException("There is no table with name " + tableNames[i]);
            }
            ids[i] = id;
        }
        return new TrackingLiveData<>(ids, computeFunction);
    }

    void refreshVersionsAsync() {
        // Coalesces signals: many transaction ends while a refresh is queued lead to a single run.
        if (refreshPending.compareAndSet(false, true)) {
            database.queryExecutor.execute(this::refreshVersions);
        }
    }

    private void refreshVersions() {
        // Cleared before reading, so a change committed during this run queues another refresh
        // instead of being missed.
        refreshPending.set(false);
        SupportDatabase db = database.db();
        List<Integer> changed = new ArrayList<>();
        // The read and the clear share one transaction, so no mark can be set between the SELECT
        // and the UPDATE.
        db.beginTransaction();
        try {
            try (Cursor cursor = db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1")) {
                while (cursor.moveToNext()) {
                    changed.add(cursor.getInt(0));
                }
            }
            if (!changed.isEmpty()) {
                // Skipped when nothing is marked, which avoids a write.
                db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed.isEmpty()) {
            return;
        }
        for (int id : changed) {
            // Versions only ever grow; each live query compares their sum with the sum at its last
            // computation.
            versions[id]++;
        }
        List<TrackingLiveData<?>> running;
        synchronized (active) {
            // Copied under the lock, so refresh runs without holding it and observers can become
            // active or inactive meanwhile.
            running = new ArrayList<>(active);
        }
        for (TrackingLiveData<?> liveData : running) {
            liveData.refresh();
        }
    }

    /**
     * Puts the triggers on each table not yet watched.
     */
    private void watch(int[] ids) {
        for (int id : ids) {
            // Triggers are created once per table per tracker; watched is used only on the
            // background thread.
            if (watched[id]) {
                continue;
            }
            SupportDatabase db = database.db();
            // OR IGNORE keeps an existing row along with any mark it already has.
            db.execSQLWithBindArgs("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{id});
            for (String operation : OPERATIONS) {
                // The names include table and operation, e.g.
                // room_table_modification_trigger_garhtardaw_INSERT, so IF NOT EXISTS finds the
                // same trigger again. "invalidated = 0" stops an already marked row from being
                // rewritten on every change.
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_"
                        + operation + "` AFTER " + operation + " ON `" + tables[id] + "` BEGIN UPDATE"
                        + " room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                        + " AND invalidated = 0; END");
            }
            watched[id] = true;
        }
    }

    private final class TrackingLiveData<T> extends LiveData<T> {
        private final int[] tableIds;
        private final Callable<T> computeFunction;
        /** Sum of the table versions at the last computation; -1 before the first. Background thread only. */
        private long computedAt = -1;

        TrackingLiveData(int[] tableIds, Callable<T> computeFunction) {
            this.tableIds = tableIds;
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            synchronized (active) {
                active.add(this);
            }
            // Refreshing on activation picks up changes made while there was no active observer;
            // if nothing changed, the value already held stays.
            database.queryExecutor.execute(this::refresh);
        }

        @Override
        protected void onInactive() {
            synchronized (active) {
                active.remove(this);
            }
        }

        /**
         * Computes and posts the value, unless none of its tables changed since the last computation.
         */
        void refresh() {
            // Triggers go in at the first refresh; changes before that are untracked, but the
            // first computation reads the current data.
            watch(tableIds);
            long version = 0;
            for (int id : tableIds) {
                // For example, tables at versions 2 and 3 sum to 5, and any later change raises
                // the sum. The starting computedAt of -1 never equals a sum, so the first refresh
                // always computes.
                version += versions[id];
            }
            if (version == computedAt) {
                return;
            }
            T value;
            try {
                value = computeFunction.call();
            } catch (Exception e) {
                // The exception is thrown on the executor thread and never reaches observers.
                throw new RuntimeException("Exception while computing database live data.", e);
            }
            // Set only after a successful computation, so a failure is retried at the next
            // refresh.
            computedAt = version;
            // postValue delivers on the main thread, and only the latest of several quick posts
            // reaches observers.
            postValue(value);
        }
    }
}
