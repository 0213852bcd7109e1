package com.evteren.garhtardaw.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** What the launch, home, menu, language, about and toast tests share. */
final class HomeScreens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh database (AppDatabase keeps its instance in a static field, which would still point
     * at the previous test's file), and the language stored (null: none).
     */
    static void start(String language) {
        AppDatabase.instance = null;
        if (language != null) {
            LocaleUtil.setLocale(app(), language);
        }
    }

    /** Lets background queries finish and their results arrive on the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The string in the given language. */
    static String text(String language, int id) {
        Configuration config = new Configuration(app().getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return app().createConfigurationContext(config).getString(id);
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the home screen and waits until the categories are listed. */
    static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
        return (T) list.getChildAt(position).getTag(R.id.dataBinding);
    }

    /** The category rows of the copied database: id, Unicode name, Zawgyi name. */
    static List<String[]> categories() {
        List<String[]> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app().getDatabasePath("garhtardaw.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select id, name_unicode, name_zaw_gyi from category", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        return rows;
    }

    /** The first TextView in the view tree. */
    static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = findText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
