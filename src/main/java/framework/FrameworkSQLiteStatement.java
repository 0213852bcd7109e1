/*
 * Adapts a framework SQLiteProgram to CompiledStatement. Bind calls go straight to the program,
 * and the execute methods cast it to SQLiteStatement, so they work only on programs from
 * compileStatement.
 */
package framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.CompiledStatement;

/**
 * CompiledStatement over a framework SQLiteStatement. It also binds the arguments of a framework
 * query (another SQLiteProgram), which is only bound, never executed.
 */
public final class FrameworkSQLiteStatement implements CompiledStatement {
    /**
     * Held as SQLiteProgram, the common base of SQLiteStatement and SQLiteQuery, so the query path
     * can bind through this class too.
     */
    private final SQLiteProgram program;

    FrameworkSQLiteStatement(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public long executeInsert() {
        // Returns the inserted row's id, or -1 if no row was inserted.
        return ((SQLiteStatement) program).executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return ((SQLiteStatement) program).executeUpdateDelete();
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        program.close();
    }
}
