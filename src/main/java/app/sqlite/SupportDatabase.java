/*
 * Declares a database handle that compiles statements, runs queries and plain SQL, and follows a
 * transaction sequence of begin, mark successful, then end. It is Closeable.
 */
package app.sqlite;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    CompiledStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();
    boolean isReadOnly();

    void yieldIfContendedSafely();

    void execSQLWithBindArgs(String sql, Object[] bindArgs);

    Cursor query(SupportQuery query);

    Cursor rawQuery(String sql);

    void execSQL(String sql);
}
