package room;

import android.content.Context;

import sqlite.OpenHelper;

/**
 * How a database is opened: its file name, the helper factory, the bundled asset it is first
 * copied from (or null), and what happens when its version differs from the app's.
 */
public final class DatabaseConfiguration {
    public final Context context;
    /**
     * The file name in the app's database folder, opened by FrameworkSQLiteOpenHelper.
     */
    public final String name;
    public final OpenHelper.Factory sqliteOpenHelperFactory;
    public final String copyFromAssetPath;
    /** When false, a database of another version is dropped and created again. */
    public final boolean requireMigration;
    /** When true, a database of a newer version is dropped and created again. */
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, OpenHelper.Factory sqliteOpenHelperFactory,
                                 String copyFromAssetPath, boolean requireMigration,
                                 boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.copyFromAssetPath = copyFromAssetPath;
        // allowDestructiveMigrationOnDowngrade matters only when requireMigration is true, because
        // when it is false every version change already drops the database.
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }
}
