package app.sqlite;

/**
 * A query with its SQL text and bind arguments, as SupportDatabase.query runs it.
 */
public interface SupportQuery {
    /**
     * The SQL text whose placeholders bindTo fills.
     */
    String getSql();

    /**
     * Binds the arguments to the compiled query; indexes start at 1.
     */
    void bindTo(StatementBinder binder);
}
