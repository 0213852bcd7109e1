/*
 * Implements the database's schema and wiring at version 1. createOpenHelper wraps a delegate in a
 * RoomOpenHelper along with two schema hashes, and hands the result to the configured SQLite
 * helper factory. That delegate creates, drops, opens and validates the `category` and
 * `garhtardaw` tables. The two tables also feed an invalidation tracker, and the DAO
 * implementations are created lazily and cached in volatile fields.
 */
package com.evteren.garhtardaw.db;

import android.content.Context;

import app.dao.CategoryDao;
import app.dao.CategoryDaoImpl;
import app.dao.ItemDao;
import app.dao.ItemDaoImpl;
import sqlite.OpenHelper;
import app.sqlite.SupportDatabase;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomOpenHelper;

import migration.AutoMigrationSpec;
import migration.Migration;

import util.SqliteUtil;
import util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, so a DAO written inside the lock in category_dao() is seen fully built by threads
     * that read it without the lock.
     */
    public volatile CategoryDaoImpl category_dao;
    public volatile ItemDaoImpl garhtardaw_dao;

    @Override
    public OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `code` TEXT, `name_unicode` TEXT, `name_zaw_gyi` TEXT, `extra1` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; category_id and
                // book_mark must always have a value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `garhtardaw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `code` TEXT, `name_unicode` TEXT, `name_zaw_gyi` TEXT, `description_unicode` TEXT, `description_zaw_gyi` TEXT, `book_mark` INTEGER NOT NULL, `extra1` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written at row 42 is the same string passed as the identity hash to
                // RoomOpenHelper below, so the two must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5cd815bef38bf46a2aafaa825e640ea4')");
            }

            @Override
            public void dropAllTables(SupportDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `category`");
                db.execSQL("DROP TABLE IF EXISTS `garhtardaw`");
                // Each registered callback is only checked for null here; a null entry throws
                // NullPointerException after both tables are already dropped.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks get onCreate without the database handle, unlike onOpen below.
                        _callbacks.get(_i).onCreate();
                    }
                }
            }

            @Override
            public void onOpen(SupportDatabase db) {
                // The handle is stored and the invalidation tracker set up before any callback's
                // onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate() {
            }

            @Override
            public void onPostMigrate(SupportDatabase db) {
                SqliteUtil.clearTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase db) {
                // In each Column, the third argument matches NOT NULL in the CREATE statement and
                // the fourth is the primary-key position (1 for id, 0 otherwise).
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columns.put("name_unicode", new TableInfo.Column("name_unicode", "TEXT", false, 0, null, 1));
                _columns.put("name_zaw_gyi", new TableInfo.Column("name_zaw_gyi", "TEXT", false, 0, null, 1));
                _columns.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategory = new TableInfo("category", _columns, _foreignKeys, _indices);
                // Reads the table's actual columns, foreign keys and indices from the open
                // database to compare with the expected ones.
                final TableInfo _existingCategory = TableInfo.read(db, "category");
                // Any difference fails validation with both descriptions; category is checked
                // first, so a mismatch there returns before garhtardaw is read.
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(com.evteren.garhtardaw.db.entity.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(9);
                _columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columns1.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columns1.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columns1.put("name_unicode", new TableInfo.Column("name_unicode", "TEXT", false, 0, null, 1));
                _columns1.put("name_zaw_gyi", new TableInfo.Column("name_zaw_gyi", "TEXT", false, 0, null, 1));
                _columns1.put("description_unicode", new TableInfo.Column("description_unicode", "TEXT", false, 0, null, 1));
                _columns1.put("description_zaw_gyi", new TableInfo.Column("description_zaw_gyi", "TEXT", false, 0, null, 1));
                // book_mark is expected to be NOT NULL, matching its INTEGER NOT NULL declaration.
                _columns1.put("book_mark", new TableInfo.Column("book_mark", "INTEGER", true, 0, null, 1));
                _columns1.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGarhtardaw = new TableInfo("garhtardaw", _columns1, _foreignKeys1, _indices1);
                final TableInfo _existingGarhtardaw = TableInfo.read(db, "garhtardaw");
                if (!_infoGarhtardaw.equals(_existingGarhtardaw)) {
                    return new RoomOpenHelper.ValidationResult(false, "garhtardaw(com.evteren.garhtardaw.db.entity.Garhtardaw).\n"
                            + " Expected:\n" + _infoGarhtardaw + "\n"
                            + " Found:\n" + _existingGarhtardaw);
                }
                // Reached only when both tables match what the entities expect.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5cd815bef38bf46a2aafaa825e640ea4", "d253a18353d94d519631dff374b5e1f7");
        final Context _context = databaseConfiguration.context;
        final String _name = databaseConfiguration.name;
        // A null context fails here, before the SQLite helper factory is asked for anything.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, _name, _openCallback, false);
        // The configuration's factory builds the actual helper, so the SQLite layer it uses is
        // chosen by the caller, not here.
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO needs a type converter, so both map to empty lists.
        _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the two table names are watched; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","garhtardaw");
    }

    @Override
    public List<Migration> getAutoMigrations() {
        // With no auto-migrations, any version change must go through the builder's migration
        // settings.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public CategoryDao category_dao() {
        // Double-checked creation: the common path reads without locking, and the second null
        // check inside the lock stops two threads from each creating a DAO.
        if (category_dao != null) {
            return category_dao;
        } else {
            synchronized (this) {
                if (category_dao == null) {
                    category_dao = new CategoryDaoImpl(this);
                }
                return category_dao;
            }
        }
    }

    @Override
    public ItemDao garhtardaw_dao() {
        if (garhtardaw_dao != null) {
            return garhtardaw_dao;
        } else {
            synchronized (this) {
                if (garhtardaw_dao == null) {
                    garhtardaw_dao = new ItemDaoImpl(this);
                }
                return garhtardaw_dao;
            }
        }
    }
}
