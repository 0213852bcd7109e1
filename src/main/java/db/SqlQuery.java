package db;

import app.sqlite.StatementBinder;
import app.sqlite.SupportQuery;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query with bind arguments, taken from a small pool by acquire and given back by release.
 */
public final class SqlQuery implements SupportQuery {
    private static final int POOL_LIMIT = 15;
    /** Released queries by capacity (the most arguments each can hold). */
    private static final TreeMap<Integer, SqlQuery> POOL = new TreeMap<>();

    private final Object[] args;
    private String sql;
    private int argCount;

    private SqlQuery(int capacity) {
        // Slot 0 stays unused so arguments keep SQLite's 1-based indexes; a capacity of 2 gives an
        // array of 3.
        args = new Object[capacity + 1];
    }

    /**
     * Returns a pooled query with room for argCount arguments, or a new one, set to this SQL with
     * no argument bound.
     */
    public static SqlQuery acquire(String sql, int argCount) {
        SqlQuery query;
        synchronized (POOL) {
            // Picks the smallest pooled query that can hold argCount arguments; with capacities 2
            // and 5 pooled, a request for 3 gets the 5.
            Map.Entry<Integer, SqlQuery> entry = POOL.ceilingEntry(argCount);
            // A pooled query is removed when taken, so two callers never hold the same one.
            query = entry != null ? POOL.remove(entry.getKey()) : new SqlQuery(argCount);
        }
        query.sql = sql;
        query.argCount = argCount;
        // Clears arguments from the previous use, so any index left unbound is bound as null.
        Arrays.fill(query.args, null);
        return query;
    }

    /**
     * Returns the query to the pool; it must not be used after this.
     */
    public void release() {
        synchronized (POOL) {
            // The pool is keyed by capacity, so this replaces any pooled query of the same
            // capacity.
            POOL.put(args.length - 1, this);
            if (POOL.size() > POOL_LIMIT) {
                // Past 15 entries, the query with the smallest capacity is dropped.
                POOL.pollFirstEntry();
            }
        }
    }

    /** Indexes start at 1. */
    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void bindLong(int index, long value) {
        args[index] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        // Only the first argCount slots are bound, even when the capacity is larger.
        for (int i = 1; i <= argCount; i++) {
            Object arg = args[i];
            if (arg == null) {
                binder.bindNull(i);
            } else if (arg instanceof Long) {
                binder.bindLong(i, (Long) arg);
            } else {
                // Any value that is neither null nor Long is cast to String; only the three bind
                // methods above fill slots.
                binder.bindString(i, (String) arg);
            }
        }
    }
}
