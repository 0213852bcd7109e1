/*
 * Lazily builds a single process-wide database named "garhtardaw.db", filled from the bundled
 * asset of the same name. It also declares the two DAO accessors that the generated subclass
 * implements.
 */
package com.evteren.garhtardaw.db;

import android.content.Context;

import app.dao.CategoryDao;
import app.dao.ItemDao;

import room.Room;
import room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract CategoryDao category_dao();
    public abstract ItemDao garhtardaw_dao();

    public static AppDatabase instance;

    /**
     * Synchronized, so two first calls at once still build only one instance; the application
     * context keeps the database from holding on to an activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder builder =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "garhtardaw.db");
            // prepopulated from the bundled asset; schema changes recreate the database
            builder.copyFromAssetPath = "garhtardaw.db";
            builder.requireMigration = false;
            // A downgrade drops and recreates the database rather than failing to open.
            builder.allowDestructiveMigrationOnDowngrade = true;
            instance = (AppDatabase) builder.build();

        }
        return instance;
    }
}
