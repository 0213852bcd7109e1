/*
 * Implements SupportDatabase by forwarding each call to one Android SQLiteDatabase. Only query
 * does more: it binds the SupportQuery's arguments inside the cursor factory, so the compiled
 * program that is bound is the same one that runs.
 */
package framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.CompiledStatement;
import app.sqlite.SupportDatabase;
import app.sqlite.SupportQuery;

/**
 * SupportDatabase over Android's SQLiteDatabase.
 */
public class FrameworkSQLiteDatabase implements SupportDatabase {
    /**
     * Passed as the selection arguments so the framework binds nothing itself; bindTo supplies
     * every value.
     */
    private static final String[] NO_ARGS = new String[0];

    /**
     * Package-visible so FrameworkSQLiteOpenHelper can check whether its cached wrapper still
     * wraps this same SQLiteDatabase.
     */
    final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public CompiledStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public void yieldIfContendedSafely() {
        database.yieldIfContendedSafely();
    }

    @Override
    public void execSQLWithBindArgs(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    /**
     * Compiles the query's SQL and lets the query bind its arguments before the cursor is made.
     */
    @Override
    public Cursor query(SupportQuery query) {
        // The factory gets the program after the SQL is compiled and before any row is read, so
        // the values are bound before the cursor's first fill.
        return database.rawQueryWithFactory((db, driver, editTable, compiled) -> {
            query.bindTo(new FrameworkSQLiteStatement(compiled));
            return new SQLiteCursor(driver, editTable, compiled);
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor rawQuery(String sql) {
        return database.rawQuery(sql, null);
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public void close() {
        database.close();
    }
}
