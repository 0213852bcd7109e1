/*
 * A bindable statement that runs as an insert or as an update or delete.
 */
package app.sqlite;

public interface CompiledStatement extends StatementBinder {
    long executeInsert();

    int executeUpdateDelete();
}
