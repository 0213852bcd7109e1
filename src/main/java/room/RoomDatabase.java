package room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import app.sqlite.CompiledStatement;
import app.sqlite.SupportDatabase;
import app.sqlite.SupportQuery;
import framework.FrameworkSQLiteOpenHelper;
import migration.AutoMigrationSpec;
import migration.Migration;
import sqlite.OpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's database. It opens the file on first use (copying the bundled asset first when
 * the file is missing), runs transactions and queries off the main thread, and owns the
 * invalidation tracker and the one background thread that live queries run on.
 */
public abstract class RoomDatabase {
    /** Told when the database is created and opened; the app registers none, so this stays null. */
    protected List<Callback> mCallbacks;
    /** Set by the delegate's onOpen. */
    protected volatile SupportDatabase mDatabase;
    public final InvalidationTracker tracker;
    /** Runs live queries and change checks, one at a time, in the order they were asked. */
    final ExecutorService queryExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database-query");
        // Daemon, so this thread never keeps the VM from exiting.
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Set by Builder.build after construction; db() needs both this and openHelper.
     */
    private DatabaseConfiguration configuration;
    private OpenHelper openHelper;
    private volatile SupportDatabase openDatabase;

    public RoomDatabase() {
        // Runs in the base constructor, so the subclass's field initializers have not run yet when
        // createInvalidationTracker is called.
        tracker = createInvalidationTracker();
    }

    protected abstract OpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** Type converters per DAO, migrations and their specs: the app has none, so nothing reads them. */
    protected abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    protected abstract List<Migration> getAutoMigrations();

    protected abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    /**
     * Starts change tracking on the opened database; the delegate calls it from onOpen.
     */
    protected void internalInitInvalidationTracker(SupportDatabase db) {
        tracker.internalInit(db);
    }

    /**
     * Throws IllegalStateException on the main thread, where blocking disk access would stall the UI.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread since it may"
                    + " lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        // Checked before db(), so the first open never happens on the main thread.
        assertNotMainThread();
        db().beginTransaction();
    }

    /**
     * Marks the current transaction to commit when it ends; without it, it rolls back.
     */
    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    /**
     * Ends the transaction; when it was the outermost one, the changed tables are looked up on the
     * background thread and their live queries run again.
     */
    public void endTransaction() {
        SupportDatabase db = db();
        db.endTransaction();
        // A nested endTransaction leaves the outer one open; tables are refreshed only once, when
        // the outermost ends.
        if (!db.inTransaction()) {
            tracker.refreshVersionsAsync();
        }
    }

    public Cursor query(SupportQuery query) {
        assertNotMainThread();
        return db().query(query);
    }

    public CompiledStatement compileStatement(String sql) {
        assertNotMainThread();
        return db().compileStatement(sql);
    }

    /**
     * Returns the open database, opening it on first call.
     */
    SupportDatabase db() {
        // The volatile field is read once here so the fast path costs a single read after the
        // first open.
        SupportDatabase db = openDatabase;
        if (db == null) {
            synchronized (this) {
                // Checked again under the lock, so two threads racing the first call open the file
                // only once.
                if (openDatabase == null) {
                    File file = configuration.context.getDatabasePath(configuration.name);
                    // The asset must be copied before opening, since opening a missing file
                    // creates an empty database. An existing file is never overwritten.
                    if (configuration.copyFromAssetPath != null && !file.exists()) {
                        copyAsset(configuration.context, configuration.copyFromAssetPath, file);
                    }
                    openDatabase = openHelper.getWritableDatabase();
                }
                db = openDatabase;
            }
        }
        return db;
    }

    private static void copyAsset(Context context, String assetPath, File file) {
        // The database folder may not exist yet; if mkdirs fails, FileOutputStream throws and the
        // copy fails with that cause.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException("Unable to copy the database from asset " + assetPath, e);
        }
    }

    /**
     * Told when the database is created (no-arg here) and each time it is opened.
     */
    public abstract static class Callback {
        public void onCreate() {
        }

        public void onOpen(SupportDatabase db) {
        }
    }

    /**
     * Builds the generated subclass (the database class's name + "_Impl").
     */
    public static class Builder {
        private final Context context;
        private final Class<? extends RoomDatabase> klass;
        private final String name;
        /** Asset to copy to the database file when the file does not exist yet; null for none. */
        public String copyFromAssetPath;
        /** When false, a database of another version is dropped and created again. */
        public boolean requireMigration = true;
        /** When true, a database of a newer version is dropped and created again. */
        public boolean allowDestructiveMigrationOnDowngrade;

        Builder(Context context, Class<? extends RoomDatabase> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Creates the database; the file is opened on first use.
         */
        public RoomDatabase build() {
            // For a class a.Db this loads a.Db_Impl.
            String implName = klass.getName() + "_Impl";
            RoomDatabase database;
            try {
                // The Impl class needs a no-arg constructor; any reflective failure is rethrown
                // unchecked.
                database = (RoomDatabase) Class.forName(implName, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
            // The configuration is set first, because the open helper is built from it on the next
            // line.
            database.configuration = new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new,
                    copyFromAssetPath, requireMigration, allowDestructiveMigrationOnDowngrade);
            database.openHelper = database.createOpenHelper(database.configuration);
            return database;
        }
    }
}
