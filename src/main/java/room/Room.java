package room;

import android.content.Context;

/**
 * Entry point for building the app's database.
 */
public final class Room {
    private Room() {
    }

    /**
     * Returns a builder for the database class klass, whose generated subclass klass_Impl is built,
     * stored under name in the app's database folder.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        // The builder only stores its arguments; nothing is instantiated or opened until build is
        // called.
        return new RoomDatabase.Builder(context, klass, name);
    }
}
