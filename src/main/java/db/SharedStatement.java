package db;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.CompiledStatement;
import room.RoomDatabase;

/**
 * One compiled statement shared by the calls of a DAO method: acquire hands it out, release takes
 * it back. A call that finds it in use gets a statement of its own.
 */
public abstract class SharedStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile CompiledStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The SQL of the statement.
     */
    public abstract String createQuery();

    /**
     * Must be called off the main thread.
     */
    public CompiledStatement acquire() {
        database.assertNotMainThread();
        // When another caller holds the shared statement, a separate one is compiled instead of
        // waiting.
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        // The shared statement is compiled on first use and kept for later calls.
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(CompiledStatement released) {
        // Only the shared statement clears the flag; handing back any other statement leaves the
        // flag as it is.
        if (released == statement) {
            inUse.set(false);
        }
    }
}
