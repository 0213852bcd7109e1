/*
 * Binds values to statement placeholders by index. ItemDaoImpl binds from index 1, in the order of
 * the SQL text.
 */
package app.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindLong(int statementIndex, long value);

    void bindString(int statementIndex, String value);

    void bindBlob(int statementIndex, byte[] value);

    void bindDouble(int statementIndex, double value);

    void bindNull(int statementIndex);
}
