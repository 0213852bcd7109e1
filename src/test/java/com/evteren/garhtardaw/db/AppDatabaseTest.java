/*
 * Tests the bundled database through AppDatabase and its DAOs on Robolectric. It covers the
 * singleton and its database file, the category and verse queries and LIKE searches, and LiveData
 * re-emission after bookmark writes. It also checks that an unfinished transaction rolls back,
 * that a table differing from the schema is refused, and that category loading works for more than
 * 999 ids. Each test starts with no instance and no database file. first and await idle the main
 * looper until a value or condition arrives. offMain runs writes on a new thread and returns what
 * they threw.
 */
package com.evteren.garhtardaw.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dao.ItemDao;
import app.dao.ItemDaoImpl;
import app.sqlite.CompiledStatement;
import collection.LongMap;
import model.CardItem;
import model.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The bundled database, its queries, live updates, schema check and chunked loading. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /** Earlier instances stay reachable: the app never closes its database, and a collected open one logs a warning. */
    private static final List<AppDatabase> EARLIER = new ArrayList<>();
    /**
     * Set afresh in setUp for each test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The old instance goes to EARLIER before the static field is cleared, so getInstance
        // builds a new one.
        if (AppDatabase.instance != null) {
            EARLIER.add(AppDatabase.instance);
        }
        AppDatabase.instance = null;
        // Deleting the file means each test starts from the bundled contents, without bookmarks or
        // rows written by earlier tests.
        context.deleteDatabase("garhtardaw.db");
    }

    @Test
    public void readsTheBundledDatabase() {
        AppDatabase db = AppDatabase.getInstance(context);
        // While the static instance is set, getInstance returns the same object.
        assertSame(db, AppDatabase.getInstance(context));

        List<Category> categories = first(db.category_dao().getCategories());
        // Checked after a query has completed: by then the database file is under the app's
        // database path.
        assertTrue(context.getDatabasePath("garhtardaw.db").exists());
        assertEquals(3, categories.size());
        assertEquals("C1", categories.get(0).code);
        assertEquals("Morning verses", categories.get(0).nameZawGyi);

        ItemDao dao = db.garhtardaw_dao();
        List<CardItem> verses = first(dao.getByCategory(2));
        assertEquals(List.of("G4", "G5"), codes(verses));
        assertEquals(2, verses.get(0).text.categoryId);
        assertEquals("Verses of protection", verses.get(0).category.nameZawGyi);
        assertTrue(first(dao.getBookmarked()).isEmpty());
        // searchByName uses the pattern as given, so the caller supplies the % wildcards.
        // "kindness" alone matches no whole name and returns nothing. The English and the Burmese
        // patterns both find G2, one in each name column.
        assertEquals(List.of("G2"), codes(first(dao.searchByName("%kindness%"))));
        assertEquals(List.of("G2"), codes(first(dao.searchByName("%မေတ္တာ%"))));
        assertTrue(first(dao.searchByName("kindness")).isEmpty());
    }

    @Test
    public void bookmarkOffMainThreadReachesObservers() throws Exception {
        ItemDao dao = AppDatabase.getInstance(context).garhtardaw_dao();
        // On the main thread setBookmark throws IllegalStateException, so every write below goes
        // through offMain.
        assertThrows(IllegalStateException.class, () -> dao.setBookmark(3, 1));

        LiveData<List<CardItem>> bookmarked = dao.getBookmarked();
        List<List<CardItem>> emitted = new ArrayList<>();
        Observer<List<CardItem>> observer = emitted::add;
        bookmarked.observeForever(observer);
        // The first emission is the current state, with nothing bookmarked.
        await(() -> emitted.size() == 1);
        assertTrue(emitted.get(0).isEmpty());

        // A null result means the write threw nothing.
        assertNull(offMain(() -> dao.setBookmark(3, 1)));
        await(() -> emitted.size() == 2);
        assertEquals(List.of("G3"), codes(emitted.get(1)));
        // The emitted item carries the value read back from the row, book_mark 1.
        assertEquals(1, emitted.get(1).get(0).text.bookMark);

        assertNull(offMain(() -> dao.setBookmark(3, 0)));
        await(() -> emitted.size() == 3);
        assertTrue(emitted.get(2).isEmpty());

        // An inactive query runs again once it is observed again (after the old value is redelivered).
        bookmarked.removeObserver(observer);
        // While unobserved, the write emits nothing. Observing again first redelivers the last
        // value, the empty list, as emission 4; the query then runs again and gives G5 as emission
        // 5.
        assertNull(offMain(() -> dao.setBookmark(5, 1)));
        bookmarked.observeForever(observer);
        await(() -> emitted.size() == 5);
        assertEquals(List.of("G5"), codes(emitted.get(4)));
    }

    @Test
    public void transactionNotMarkedSuccessfulRollsBack() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        assertNull(offMain(() -> {
            // Nothing calls setTransactionSuccessful, so endTransaction rolls back the update that
            // set every book_mark to 1, and no verse is bookmarked afterwards.
            db.beginTransaction();
            try {
                db.compileStatement("UPDATE garhtardaw SET book_mark = 1").executeUpdateDelete();
            } finally {
                db.endTransaction();
            }
        }));
        assertTrue(first(db.garhtardaw_dao().getBookmarked()).isEmpty());
    }

    @Test
    public void refusesTableThatDiffersFromSchema() throws Exception {
        // Creates the database file first, with version 1 and a category table whose columns
        // differ from the expected schema.
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("garhtardaw.db"), null);
        file.execSQL("CREATE TABLE category (id INTEGER NOT NULL, code TEXT, name_unicode TEXT, PRIMARY KEY(id))");
        file.setVersion(1);
        file.close();

        ItemDao dao = AppDatabase.getInstance(context).garhtardaw_dao();
        // The schema check fails when the first write opens the database, and the exception is
        // caught on the writer thread. Its message names the table and gives the expected and
        // found definitions.
        Throwable thrown = offMain(() -> dao.setBookmark(1, 1));
        assertTrue(String.valueOf(thrown), thrown instanceof IllegalStateException);
        String message = thrown.getMessage();
        assertTrue(message, message.contains("category(") && message.contains("Expected:")
                && message.contains("Found:") && message.contains("name='extra1'"));
    }

    @Test
    public void loadsCategoriesInChunksOf999() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        // 1500 extra categories, each with one verse, push the number of category ids past 999,
        // SQLite's long-standing default limit on parameters in one statement.
        int extra = 1500;
        assertNull(offMain(() -> {
            db.beginTransaction();
            try {
                // Both statements are compiled once and rebound on every pass. Ids 100 to 1599
                // stay clear of the bundled ids 1-3.
                CompiledStatement category = db.compileStatement("INSERT INTO category (id, code) VALUES (?, ?)");
                CompiledStatement verse = db.compileStatement(
                        "INSERT INTO garhtardaw (category_id, code, book_mark) VALUES (?, ?, 0)");
                for (int i = 0; i < extra; i++) {
                    category.bindLong(1, 100 + i);
                    category.bindString(2, "C" + (100 + i));
                    category.executeInsert();
                    verse.bindLong(1, 100 + i);
                    verse.bindString(2, "G" + (100 + i));
                    verse.executeInsert();
                }
                // Without this the whole batch would roll back, as the previous test shows.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }));
        // Every item query gathers its rows' category ids and loads them through loadCategories.
        assertEquals(7 + extra, first(db.garhtardaw_dao().getAll()).size());

        // The keys are the ids to load, with null values. loadCategories fills the values in
        // place, here for 3 + 1500 + 1 = 1504 keys.
        LongMap<Category> map = new LongMap<>();
        for (long id = 1; id <= 3; id++) {
            map.put(id, null);
        }
        for (long id = 100; id < 100 + extra; id++) {
            map.put(id, null);
        }
        // No category has id 99, so its value must stay null: a missing id is skipped, not treated
        // as an error.
        map.put(99, null);
        assertNull(offMain(() -> ((ItemDaoImpl) db.garhtardaw_dao()).loadCategories(map)));
        for (int i = 0; i < map.size(); i++) {
            long id = map.keyAt(i);
            Category loaded = map.get(id, null);
            if (id == 99) {
                assertNull(loaded);
            } else {
                assertNotNull("category " + id, loaded);
                assertEquals(id, loaded.id);
            }
        }
    }

    /** Observes until the first value arrives (queries run on the database's thread, values on the main one). */
    private static <T> T first(LiveData<T> liveData) {
        // The observer is never removed, so later values keep arriving in values; only the first
        // is returned.
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        await(() -> !values.isEmpty());
        return values.get(0);
    }

    private static void await(java.util.function.BooleanSupplier condition) {
        // Each pass idles the main looper to deliver values posted from other threads, then sleeps
        // 5 ms, for at most about 10 s.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that turns true on the
            // last pass still succeeds.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the action on a new thread; returns what it threw, or null. */
    private static Throwable offMain(Runnable action) throws InterruptedException {
        // Holds the throwable set by the worker thread; after join the caller reads it.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                action.run();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        thread.start();
        // join waits for the action to end, so the caller sees its effects and anything it threw.
        thread.join();
        return thrown.get();
    }

    private static List<String> codes(List<CardItem> items) {
        List<String> codes = new ArrayList<>();
        for (CardItem item : items) {
            codes.add(item.text.code);
        }
        return codes;
    }
}
