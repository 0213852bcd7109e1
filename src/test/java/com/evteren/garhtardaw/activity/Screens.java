package com.evteren.garhtardaw.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.evteren.garhtardaw.db.AppDatabase;
import com.garhtardaw.garhtardaw.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import locale.LocaleUtil;

/** What the screen tests share: a fresh start, waiting for the database, and reading what a screen shows. */
final class Screens {

    /** Earlier instances stay reachable: the app never closes its database, and a collected open one logs a warning. */
    private static final List<AppDatabase> EARLIER = new ArrayList<>();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh database (AppDatabase keeps its instance in a static field, which would still point
     * at the previous test's deleted file and keep its bookmarks), and the language stored (null: none).
     */
    static void start(String language) {
        if (AppDatabase.instance != null) {
            EARLIER.add(AppDatabase.instance);
        }
        // The next getInstance opens a new database instead of reusing the earlier one.
        AppDatabase.instance = null;
        if (language != null) {
            LocaleUtil.setLocale(app(), language);
        }
    }

    /** Runs the main looper until done holds (up to 5 s): queries and writes run on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms is about 5 s. Real sleeps let the other threads finish, and idle
        // runs what they posted.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if done never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /** A string resource in a language, read without the app's own locale code. */
    static String string(String language, int id) {
        // A copy, so the app's own configuration keeps its locale.
        Configuration config = new Configuration(app().getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return app().createConfigurationContext(config).getString(id);
    }

    static Intent nextStarted() {
        // Each call takes one intent off the queue, so a start is seen once; null when none is
        // left.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the home screen and waits until the categories are listed. */
    static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows appear only after the category query answers on another thread.
        waitFor(() -> categoryList(home).getChildCount() > 0);
        return home;
    }

    static RecyclerView categoryList(HomeActivity home) {
        return home.binding.categoryFrame.findViewById(R.id.category_rv);
    }

    static RecyclerView moreList(HomeActivity home) {
        return home.binding.mainFrame.findViewById(R.id.more_rv);
    }

    /** The binding of the row at the position. */
    @SuppressWarnings("unchecked")
    static <T> T row(ViewGroup list, int position) {
        // The row's root keeps its binding under the R.id.dataBinding tag. The cast is unchecked,
        // so a wrong T fails only where the result is used.
        return (T) list.getChildAt(position).getTag(R.id.dataBinding);
    }

    /** The category rows of the copied database: id, Unicode name, Zawgyi name. */
    static List<String[]> categories() {
        List<String[]> rows = new ArrayList<>();
        // Read-only, straight from the database file, so the expected names do not come through
        // the app's DAO.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app().getDatabasePath("garhtardaw.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select id, name_unicode, name_zaw_gyi from category", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        return rows;
    }

    /** The title in the screen's toolbar. */
    static String title(Activity activity) {
        // String.valueOf gives "null" for a toolbar without a title rather than throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** The texts of the visible, non-empty TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is left out together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first list on the screen. */
    static RecyclerView list(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        // Depth first in child order, so the first list in layout order is found.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the list shows, rows in order; none when the list is hidden. */
    static List<String> rows(Activity activity) {
        RecyclerView list = list(activity);
        // No list at all counts as no rows.
        return list == null ? List.of() : texts(list);
    }
}
