package com.evteren.garhtardaw.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.evteren.garhtardaw.db.AppDatabase;
import com.garhtardaw.garhtardaw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** What VerseFlowTest and SearchTest share: waiting for the database, and reading what a screen shows. */
final class VerseScreens {
    private VerseScreens() {
    }

    /** Earlier instances stay reachable: the app never closes its database, and a collected open one logs a warning. */
    private static final List<AppDatabase> EARLIER = new ArrayList<>();

    /**
     * Each test has a fresh data dir, but AppDatabase keeps its instance in a static field, which
     * would still point at the previous test's (deleted) file and keep its bookmarks.
     */
    static void forgetDatabase() {
        if (AppDatabase.instance != null) {
            EARLIER.add(AppDatabase.instance);
        }
        AppDatabase.instance = null;
    }

    /** Runs the main looper until done holds (up to 5 s): queries and writes run on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A string resource in a language, read without the app's own locale code. */
    static String string(Context context, int id, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config).getString(id);
    }

    /** The title in the screen's toolbar. */
    static String title(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** The texts of the visible, non-empty TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
        return list == null ? List.of() : texts(list);
    }
}
