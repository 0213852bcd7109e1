/*
 * Reads rows of the garhtardaw table, pairs each with its category row and returns the result as
 * LiveData lists of CardItem; it also updates one item's book_mark column. Each of the four read
 * methods builds a SqlQuery, binds its arguments and hands the tracker a Callable. On each run
 * that callable opens a transaction and passes over the cursor once to gather the distinct
 * category_id values. It then rewinds, calls loadCategories to fill those ids with Category
 * objects, and makes a second pass that builds a CardText and a CardItem per row. setBookmark goes
 * through a shared compiled statement that is acquired and released around each use.
 */
package app.dao;

import util.StringUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.evteren.garhtardaw.db.AppDatabase;
import db.SqlQuery;

import app.sqlite.CompiledStatement;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import model.CardItem;
import model.CardText;
import model.Category;

import collection.ContainerHelpers;
import collection.LongMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Used by every method and captured by the anonymous callables to open transactions and
     * cursors.
     */
    public final AppDatabase database;
    /**
     * Created once here and reused by every setBookmark call. Each call acquires it and must
     * release it.
     */
    public final SetBookmarkStatement setBookmarkStatement;

    public ItemDaoImpl(AppDatabase database) {
        this.database = database;
        this.setBookmarkStatement = new SetBookmarkStatement(database);
    }

    /**
     * Writes book_mark for the row with the given id, synchronously on the calling thread, inside
     * its own transaction.
     */
    @Override
    public final void setBookmark(int id, int bookmark) {
        // Called before the statement is acquired, so if it throws there is nothing to release.
        this.database.assertNotMainThread();
        // Both placeholders are bound on every call, so no value from an earlier call carries
        // over.
        CompiledStatement _stmt = this.setBookmarkStatement.acquire();
        // The binding order follows the SQL text: index 1 is the new book_mark value and index 2
        // is the item id. For example, setBookmark(42, 1) sets book_mark = 1 where id = 42.
        // Swapping the two would write the id into book_mark and select the row by the bookmark
        // value.
        _stmt.bindLong(1, bookmark);
        _stmt.bindLong(2, id);
        // The transaction wraps the single update, so the update is committed only if
        // executeUpdateDelete returns without throwing.
        this.database.beginTransaction();

        try {
            // The changed-row count is ignored. An id that matches no row changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs whether or not the update succeeded. Without
            // setTransactionSuccessful the change is rolled back. The release that follows sits in
            // the same finally, so the statement is also released after a failed update.
            this.database.endTransaction();
            this.setBookmarkStatement.release(_stmt);

        }

    }

    /**
     * Returns the items whose name_unicode or name_zaw_gyi matches the key under SQL LIKE, each
     * paired with its category.
     */
    @Override
    public final LiveData<List<CardItem>> searchByName(String searchKey) {
        // Both placeholders are filled with the same key, so a row matches if either name column
        // matches. The key goes to LIKE unchanged, with no wildcards added. For example, "abc"
        // matches only names equal to abc (ignoring ASCII case), while "%abc%" matches any name
        // that contains it.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM garhtardaw where name_unicode like ? or name_zaw_gyi like ?", 2);
        // A null key binds SQL NULL. LIKE NULL yields NULL, which WHERE treats as false, so the
        // list comes back empty.
        if (searchKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, searchKey);
        }

        if (searchKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, searchKey);
        }

        // Both table names the callable reads are passed, because each CardItem combines a
        // garhtardaw row with a category row.
        return this.database.tracker.createLiveData(new String[]{"category", "garhtardaw"}, true, new Callable<List<CardItem>>() {
            @Override
            public final List<CardItem> call() {
                // The item query and the category lookup in loadCategories both run inside this
                // one transaction.
                database.beginTransaction();

                ArrayList _result;
                try {
                    // The cursor is opened inside the outer try, so endTransaction still runs if
                    // the query itself throws.
                    Cursor _cursor = DbUtil.query(database, statement, true);

                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                        int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
                        int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
                        int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
                        int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
                        int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
                        int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                        // The keys are the distinct category ids seen in the result, and their
                        // values stay null until loadCategories fills them. Putting a repeated id
                        // again only overwrites null with null, so each id appears once.
                        LongMap<Category> _collectionCategory = new LongMap<>();

                        // The first pass collects only the ids. This lets the categories load with
                        // one IN query, or a few past 999 keys, instead of one query per row.
                        while(_cursor.moveToNext()) {
                            // Rows with a NULL category_id are skipped here and later get a null
                            // category.
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _collectionCategory.put(_tmpKey, null);
                            }
                        }

                        // This rewinds to before the first row, so the second loop's first
                        // moveToNext lands on row 0. Without it the cursor would already be past
                        // the end and the second loop would add nothing.
                        _cursor.moveToPosition(-1);
                        // Fills the map's values in place. An id with no matching category row
                        // keeps a null value.
                        loadCategories(_collectionCategory);
                        // getCount comes from the same cursor the loop walks, so the list never
                        // has to grow.
                        _result = new ArrayList<>(_cursor.getCount());

                        while(_cursor.moveToNext()) {
                            CardText _tmpText = null;
                            // A CardText is built unless all nine columns are NULL in this row. In
                            // that case text stays null, but a CardItem is still added. A row
                            // whose only non-null column is extra1 still gets a CardText, with
                            // every other text field null.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCode) || !_cursor.isNull(_cursorIndexOfNameUnicode) || !_cursor.isNull(_cursorIndexOfNameZawGyi) || !_cursor.isNull(_cursorIndexOfDescriptionUnicode) || !_cursor.isNull(_cursorIndexOfDescriptionZawGyi) || !_cursor.isNull(_cursorIndexOfBookMark) || !_cursor.isNull(_cursorIndexOfExtra1)) {
                                _tmpText = new CardText();
                                // id, category_id and book_mark are read with getInt and no null
                                // checks of their own, unlike the text columns below.
                                _tmpText.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpText.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                // One local is reused for every nullable text column: each block
                                // sets it to null or to the column value, then stores it.
                                String _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfCode);
                                }

                                _tmpText.code = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameUnicode);
                                }

                                _tmpText.nameUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameZawGyi);
                                }

                                _tmpText.nameZawGyi = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                                }

                                _tmpText.descriptionUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                                }

                                _tmpText.descriptionZawGyi = _tmpExtra1;
                                _tmpText.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
                                }

                                _tmpText.extra1 = _tmpExtra1;
                            }

                            Category _tmpCategory = null;
                            // The id is read again as a long to match the map's key type. The
                            // lookup returns the Category loaded above, or null.
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _tmpCategory = _collectionCategory.get(_tmpKey, null);
                            }

                            // Every cursor row yields exactly one CardItem in cursor order, even
                            // when both text and category are null.
                            CardItem _item = new CardItem();
                            _item.text = _tmpText;
                            _item.category = _tmpCategory;
                            _result.add(_item);
                        }

                        // The transaction is marked successful only after both passes finish. It
                        // only reads, so an exception that leaves it unmarked discards nothing.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends, on success and on
                        // failure.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }

            // The query and its bound key are held as long as the callable lives. Every rerun
            // reuses the same bindings.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public final LiveData<List<CardItem>> getAll() {
        // No bind arguments, so the count passed is 0.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM garhtardaw", 0);
        return this.database.tracker.createLiveData(new String[]{"category", "garhtardaw"}, true, new Callable<List<CardItem>>() {
            @Override
            public final List<CardItem> call() {
                // Opens the transaction that covers this query and the category lookup it
                // triggers.
                database.beginTransaction();

                ArrayList _result;
                try {
                    Cursor _cursor = DbUtil.query(database, statement, true);

                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                        int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
                        int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
                        int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
                        int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
                        int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
                        int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                        LongMap<Category> _collectionCategory = new LongMap<>();

                        // Collects the distinct non-null category ids before any CardItem is
                        // built.
                        while(_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _collectionCategory.put(_tmpKey, null);
                            }
                        }

                        // Rewinding is needed because the same cursor is walked twice.
                        _cursor.moveToPosition(-1);
                        // For example, rows with category ids 3, 3 and 7 give keys 3 and 7, so one
                        // IN query with two placeholders runs.
                        loadCategories(_collectionCategory);
                        _result = new ArrayList<>(_cursor.getCount());

                        while(_cursor.moveToNext()) {
                            CardText _tmpText = null;
                            // A row whose columns are all NULL produces a CardItem with null text.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCode) || !_cursor.isNull(_cursorIndexOfNameUnicode) || !_cursor.isNull(_cursorIndexOfNameZawGyi) || !_cursor.isNull(_cursorIndexOfDescriptionUnicode) || !_cursor.isNull(_cursorIndexOfDescriptionZawGyi) || !_cursor.isNull(_cursorIndexOfBookMark) || !_cursor.isNull(_cursorIndexOfExtra1)) {
                                _tmpText = new CardText();
                                _tmpText.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpText.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                String _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfCode);
                                }

                                _tmpText.code = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameUnicode);
                                }

                                _tmpText.nameUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameZawGyi);
                                }

                                _tmpText.nameZawGyi = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                                }

                                _tmpText.descriptionUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                                }

                                _tmpText.descriptionZawGyi = _tmpExtra1;
                                _tmpText.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
                                }

                                _tmpText.extra1 = _tmpExtra1;
                            }

                            // A NULL category_id, or one with no row in category, leaves the
                            // item's category null.
                            Category _tmpCategory = null;
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _tmpCategory = _collectionCategory.get(_tmpKey, null);
                            }

                            CardItem _item = new CardItem();
                            _item.text = _tmpText;
                            _item.category = _tmpCategory;
                            _result.add(_item);
                        }

                        // Set only after both loops finish without throwing.
                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }

            // Releases this method's zero-argument query when the callable is collected.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public final LiveData<List<CardItem>> getByCategory(int categoryId) {
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM garhtardaw WHERE category_id = ?", 1);
        // Bound as a long at index 1 when the LiveData is created. Asking for another category
        // takes a new call, not a rebinding.
        statement.bindLong(1, categoryId);
        return this.database.tracker.createLiveData(new String[]{"category", "garhtardaw"}, true, new Callable<List<CardItem>>() {
            @Override
            public final List<CardItem> call() {
                database.beginTransaction();

                ArrayList _result;
                try {
                    Cursor _cursor = DbUtil.query(database, statement, true);

                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                        int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
                        int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
                        int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
                        int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
                        int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
                        int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                        // In this query every row's category_id equals the bound value, so this
                        // map holds at most one key. loadCategories therefore runs a single query
                        // with one placeholder, or none when no row matched.
                        LongMap<Category> _collectionCategory = new LongMap<>();

                        while(_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _collectionCategory.put(_tmpKey, null);
                            }
                        }

                        _cursor.moveToPosition(-1);
                        loadCategories(_collectionCategory);
                        _result = new ArrayList<>(_cursor.getCount());

                        while(_cursor.moveToNext()) {
                            CardText _tmpText = null;
                            // The same all-NULL rule as the other readers decides whether text is
                            // built.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCode) || !_cursor.isNull(_cursorIndexOfNameUnicode) || !_cursor.isNull(_cursorIndexOfNameZawGyi) || !_cursor.isNull(_cursorIndexOfDescriptionUnicode) || !_cursor.isNull(_cursorIndexOfDescriptionZawGyi) || !_cursor.isNull(_cursorIndexOfBookMark) || !_cursor.isNull(_cursorIndexOfExtra1)) {
                                _tmpText = new CardText();
                                _tmpText.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpText.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                String _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfCode);
                                }

                                _tmpText.code = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameUnicode);
                                }

                                _tmpText.nameUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameZawGyi);
                                }

                                _tmpText.nameZawGyi = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                                }

                                _tmpText.descriptionUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                                }

                                _tmpText.descriptionZawGyi = _tmpExtra1;
                                _tmpText.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
                                }

                                _tmpText.extra1 = _tmpExtra1;
                            }

                            Category _tmpCategory = null;
                            // The lookup finds the same Category for every row of this result.
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _tmpCategory = _collectionCategory.get(_tmpKey, null);
                            }

                            CardItem _item = new CardItem();
                            _item.text = _tmpText;
                            _item.category = _tmpCategory;
                            _result.add(_item);
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }

            // Releases the query that carries the bound categoryId.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public final LiveData<List<CardItem>> getBookmarked() {
        // No placeholders: the value 1 is part of the SQL text.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM garhtardaw where book_mark = 1", 0);
        return this.database.tracker.createLiveData(new String[]{"category", "garhtardaw"}, true, new Callable<List<CardItem>>() {
            @Override
            public final List<CardItem> call() {
                database.beginTransaction();

                ArrayList _result;
                try {
                    Cursor _cursor = DbUtil.query(database, statement, true);

                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                        int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
                        int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
                        int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
                        int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
                        int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
                        int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                        LongMap<Category> _collectionCategory = new LongMap<>();

                        // The first pass gathers category ids from the bookmarked rows only.
                        while(_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _collectionCategory.put(_tmpKey, null);
                            }
                        }

                        _cursor.moveToPosition(-1);
                        loadCategories(_collectionCategory);
                        _result = new ArrayList<>(_cursor.getCount());

                        while(_cursor.moveToNext()) {
                            CardText _tmpText = null;
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCode) || !_cursor.isNull(_cursorIndexOfNameUnicode) || !_cursor.isNull(_cursorIndexOfNameZawGyi) || !_cursor.isNull(_cursorIndexOfDescriptionUnicode) || !_cursor.isNull(_cursorIndexOfDescriptionZawGyi) || !_cursor.isNull(_cursorIndexOfBookMark) || !_cursor.isNull(_cursorIndexOfExtra1)) {
                                _tmpText = new CardText();
                                _tmpText.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpText.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                String _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfCode);
                                }

                                _tmpText.code = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameUnicode);
                                }

                                _tmpText.nameUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfNameZawGyi);
                                }

                                _tmpText.nameZawGyi = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                                }

                                _tmpText.descriptionUnicode = _tmpExtra1;
                                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                                }

                                _tmpText.descriptionZawGyi = _tmpExtra1;
                                // Every row here has book_mark equal to 1, because the WHERE
                                // clause excludes every other value.
                                _tmpText.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                                    _tmpExtra1 = null;
                                } else {
                                    _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
                                }

                                _tmpText.extra1 = _tmpExtra1;
                            }

                            Category _tmpCategory = null;
                            if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                                _tmpCategory = _collectionCategory.get(_tmpKey, null);
                            }

                            CardItem _item = new CardItem();
                            _item.text = _tmpText;
                            _item.category = _tmpCategory;
                            _result.add(_item);
                        }

                        // Reached only after every bookmarked row has been mapped.
                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }

                return _result;
            }

            // Releases the fixed bookmark query when the callable is collected.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Fills the values of a map whose keys are category ids with Category objects read from the
     * category table. Up to 999 keys are looked up in one query, with one placeholder per key.
     * Larger maps are split into chunks of 999 that each pass through this same method and are
     * copied back with putAll. Keys with no matching row keep their null value, and an empty map
     * returns without running any query.
     */
    public final void loadCategories(LongMap<Category> _map) {
        if (_map.size() != 0) {
            // Past 999 keys the work is split. For example, 2500 keys run as chunks of 999, 999
            // and 502, which is three queries, each small enough for the else branch below.
            if (_map.size() > 999) {
                // load the keys in chunks of 999
                LongMap<Category> _tmpMap = new LongMap<>(999);
                // _i walks the keys of the full map, while _tmpIndex counts the keys in the
                // current chunk.
                int _limit = _map.size();
                int _i = 0;
                int _tmpIndex = 0;

                // The labeled outer loop exists so that break chunks can leave both loops at once.
                chunks:
                while(true) {
                    while(true) {
                        if (_i >= _limit) {
                            if (_tmpIndex > 0) {
                                // Flushes the last partial chunk. When the key count is an exact
                                // multiple of 999, _tmpIndex is 0 here and no query runs.
                                this.loadCategories(_tmpMap);
                                _map.putAll(_tmpMap);
                            }
                            break chunks;
                        }

                        // Keys are copied in keyAt order, with null values for the chunk query to
                        // fill.
                        _tmpMap.put(_map.keyAt(_i), null);
                        ++_i;
                        ++_tmpIndex;
                        if (_tmpIndex == 999) {
                            // The recursive call sees exactly 999 keys, so it takes the
                            // single-query branch.
                            this.loadCategories(_tmpMap);
                            // putAll copies the chunk's keys and their loaded values back into the
                            // full map. Keys without a match stay null, as they were.
                            _map.putAll(_tmpMap);
                            // Each chunk gets a new map, so the next query does not repeat keys
                            // already loaded.
                            _tmpMap = new LongMap<>(999);
                            _tmpIndex = 0;
                        }
                    }
                }
            } else {
                // The five columns are selected in a fixed order, and the reads by position 0 to 4
                // below depend on that order.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder("SELECT `id`,`code`,`name_unicode`,`name_zaw_gyi`,`extra1` FROM `category` WHERE `id` IN (");
                int _inputSize = _map.size();
                // Adds one placeholder per key, so the argument count below equals the map size.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
                // Bind indices start at 1, so the first key binds at 1 and the last at _inputSize.
                int _argIndex = 1;

                for(int i = 0; i < _map.size(); ++i) {
                    long _item = _map.keyAt(i);
                    _stmt.bindLong(_argIndex, _item);
                    ++_argIndex;
                }

                // No transaction is opened here. When called from the read methods, this query
                // runs inside their transaction.
                Cursor _cursor = DbUtil.query(this.database, _stmt, false);

                try {
                    // Uses the non-throwing lookup. If the result had no id column, the index
                    // would be -1, no rows would be mapped and every value would stay null.
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
                    if (_itemKeyIndex != -1) {
                        while(_cursor.moveToNext()) {
                            if (!_cursor.isNull(_itemKeyIndex)) {
                                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                                // compact the map if needed, then look the key up in its sorted keys
                                if (_map.hasGarbage) {
                                    _map.gc();
                                }
                                // A row is stored only if its id is one of the requested keys. The
                                // binary search needs the key array sorted and compact, which is
                                // why gc may run first.
                                if (ContainerHelpers.binarySearch(_map.keys, _map.keyCount, _tmpKey) >= 0) {
                                    Category _item_1 = new Category();
                                    // Column 0 is id, matching the SELECT list. Reading by
                                    // position avoids a name lookup for each row.
                                    _item_1.id = _cursor.getInt(0);
                                    String _tmp;
                                    if (_cursor.isNull(1)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(1);
                                    }

                                    _item_1.code = _tmp;
                                    if (_cursor.isNull(2)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(2);
                                    }

                                    _item_1.nameUnicode = _tmp;
                                    if (_cursor.isNull(3)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(3);
                                    }

                                    _item_1.nameZawGyi = _tmp;
                                    if (_cursor.isNull(4)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(4);
                                    }

                                    _item_1.extra1 = _tmp;
                                    // Replaces the null for this key with the loaded Category. The
                                    // map updated is the one the caller passed in.
                                    _map.put(_tmpKey, _item_1);
                                }
                            }
                        }

                    }
                } finally {
                    // Closed even if reading a row throws.
                    _cursor.close();
                }

            }
        }
    }
}
