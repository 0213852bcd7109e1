/*
 * Supplies the SQL for the shared statement that sets one item's book_mark by id. The value binds
 * at index 1 and the id at index 2.
 */
package app.dao;

import com.evteren.garhtardaw.db.AppDatabase;
import db.SharedStatement;

public final class SetBookmarkStatement extends SharedStatement {
    public SetBookmarkStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE garhtardaw SET book_mark = ? WHERE id = ?";
    }
}
