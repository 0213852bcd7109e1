package room;

import android.database.Cursor;

import app.sqlite.SupportDatabase;
import sqlite.OpenHelper;

/**
 * The open callback of a database: creates the tables of a new one, and on every open checks the
 * identity hash stored in room_master_table, or, where there is none (a bundled database), checks
 * the tables against the schema and then stores the hash. A mismatch throws IllegalStateException.
 */
public class RoomOpenHelper extends OpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        // The helper compares the version stored in the file with this one to choose onCreate,
        // onUpgrade or onDowngrade.
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * A file without a version: its tables are created, and tables it already had must match the schema.
     */
    @Override
    public void onCreate(SupportDatabase db) {
        // Counted before any table is created. android_metadata is left out because the framework
        // adds it to every database it opens, so a file holding only that table counts as empty.
        boolean empty = "0".equals(firstValue(db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"));
        delegate.createAllTables(db);
        // Only a file that already had tables, such as a copied asset, is checked against the
        // schema.
        if (!empty) {
            validate(db);
        }
        delegate.onCreate(db);
    }

    /**
     * No migrations are registered, so a database of another version is dropped and created again
     * where the configuration allows it; otherwise opening fails.
     */
    @Override
    public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        // && binds tighter than ||. The tables are rebuilt when migration is not required, or on a
        // downgrade when that is allowed. Example: 3 to 2 with the downgrade flag set rebuilds; 1
        // to 2 with requireMigration set throws.
        boolean destructive = !configuration.requireMigration
                || oldVersion > newVersion && configuration.allowDestructiveMigrationOnDowngrade;
        if (!destructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        // Dropping loses all rows; the tables are then created in the current schema.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        // Same rules; oldVersion > newVersion selects the downgrade case.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportDatabase db) {
        // Checked first, because selecting from a missing table throws.
        boolean hasMaster = firstValue(db, "SELECT name FROM sqlite_master WHERE name = 'room_master_table'") != null;
        // Row 42 is the one written below; if it is missing, the result is null and the schema is
        // validated as for a bundled file.
        String found = hasMaster ? firstValue(db, "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1") : null;
        if (found == null) {
            validate(db);
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps exactly one hash row, so later opens compare the hash
            // instead of validating again.
            db.execSQLWithBindArgs("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                    new Object[]{identityHash});
        } else if (!found.equals(identityHash) && !found.equals(legacyHash)) {
            throw new IllegalStateException("The database's schema does not match the app's: the version number"
                    + " must change with the schema. Expected identity hash: " + identityHash + ", found: " + found);
        }
        // Runs only after the check passed.
        delegate.onOpen(db);
    }

    private void validate(SupportDatabase db) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
    }

    private static String firstValue(SupportDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql)) {
            // null when the query returns no rows; getString also returns numbers such as count(*)
            // as text.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The generated part of the database: its version, how to create and drop its tables, and
     * how to check them.
     */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportDatabase db);

        public abstract void dropAllTables(SupportDatabase db);

        public abstract void onCreate(SupportDatabase db);

        public abstract void onOpen(SupportDatabase db);

        public abstract void onPreMigrate();

        public abstract void onPostMigrate(SupportDatabase db);

        /**
         * Compares the tables in db with the schema; runs where no identity hash is stored.
         */
        public abstract ValidationResult onValidateSchema(SupportDatabase db);
    }

    /**
     * The result of a schema check; expectedFoundMsg describes the first table that differs.
     */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
