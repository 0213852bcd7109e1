/*
 * Reads every row of the category table into Category objects and exposes the list as LiveData.
 * getCategories builds the query once and hands the tracker a Callable along with the table name
 * category. Each run of the callable opens a cursor, maps five columns by name and closes the
 * cursor. The query is released in the callable's finalize rather than after each run, because
 * every run reuses it.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.evteren.garhtardaw.db.AppDatabase;
import db.SqlQuery;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDaoImpl implements CategoryDao {
    /**
     * Supplies both the cursor for each run and the tracker that builds the LiveData. It is set
     * once, in the constructor.
     */
    public final AppDatabase database;

    public CategoryDaoImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public final LiveData<List<Category>> getCategories() {
        // Zero bind arguments, because the statement has no placeholders.
        final SqlQuery statement = SqlQuery.acquire("select * from category", 0);
        return this.database.tracker.createLiveData(new String[]{"category"}, false, new Callable<List<Category>>() {

            @Override
            public final List<Category> call() {
                // Each call opens a new cursor, while the query object is shared across calls and
                // never rebound.
                Cursor cursor = DbUtil.query(database, statement, false);

                ArrayList _result;
                try {
                    // Column positions are resolved by name once per call. A missing column makes
                    // the lookup throw before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "name_unicode");
                    int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(cursor, "name_zaw_gyi");
                    int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(cursor, "extra1");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    _result = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        Category _item = new Category();
                        // id is read with getInt and has no null check.
                        _item.id = cursor.getInt(_cursorIndexOfId);
                        String _tmpExtra1;
                        // Each text column may be NULL, so it is checked and stays null in the
                        // object. The one local is reused for all four text columns.
                        if (cursor.isNull(_cursorIndexOfCode)) {
                            _tmpExtra1 = null;
                        } else {
                            _tmpExtra1 = cursor.getString(_cursorIndexOfCode);
                        }

                        _item.code = _tmpExtra1;
                        if (cursor.isNull(_cursorIndexOfNameUnicode)) {
                            _tmpExtra1 = null;
                        } else {
                            _tmpExtra1 = cursor.getString(_cursorIndexOfNameUnicode);
                        }

                        _item.nameUnicode = _tmpExtra1;
                        if (cursor.isNull(_cursorIndexOfNameZawGyi)) {
                            _tmpExtra1 = null;
                        } else {
                            _tmpExtra1 = cursor.getString(_cursorIndexOfNameZawGyi);
                        }

                        _item.nameZawGyi = _tmpExtra1;
                        if (cursor.isNull(_cursorIndexOfExtra1)) {
                            _tmpExtra1 = null;
                        } else {
                            _tmpExtra1 = cursor.getString(_cursorIndexOfExtra1);
                        }

                        _item.extra1 = _tmpExtra1;
                        _result.add(_item);
                    }
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    cursor.close();

                }

                return _result;
            }

            // The query is released only when the callable is garbage collected. Releasing it at
            // the end of call would break later runs, which reuse it.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }
}
