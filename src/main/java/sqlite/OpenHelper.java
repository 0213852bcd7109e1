package sqlite;

import android.content.Context;

import app.sqlite.SupportDatabase;

/**
 * Opens a database file and runs its Callback when the file is created, upgraded or opened.
 */
public interface OpenHelper {
    /**
     * Opens the database on first call (running the callback) and returns it.
     */
    SupportDatabase getWritableDatabase();

    /**
     * What to open: the database name in the app's database folder and the callback to run.
     * useNoBackupDirectory is not supported here: the app passes false.
     */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        /**
         * useNoBackupDirectory is accepted but not stored, so it has no effect.
         */
        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /**
     * Runs while the database opens; version is the schema version the app expects.
     */
    abstract class Callback {
        public final int version;

        /**
         * The expected schema version, compared with the file's stored version on open.
         */
        public Callback(int version) {
            this.version = version;
        }

        /** Runs on a database file with no version yet. */
        public abstract void onCreate(SupportDatabase db);

        public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

        public abstract void onDowngrade(SupportDatabase db, int oldVersion, int newVersion);

        /** Runs each time the database is opened, after any of the above. */
        public abstract void onOpen(SupportDatabase db);
    }

    /**
     * Makes the helper for a configuration.
     */
    interface Factory {
        /**
         * RoomDatabase.Builder passes FrameworkSQLiteOpenHelper::new as the factory; each call
         * builds a helper for one configuration.
         */
        OpenHelper create(Configuration configuration);
    }
}
