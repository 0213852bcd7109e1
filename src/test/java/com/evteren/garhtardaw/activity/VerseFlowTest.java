/*
 * Walks the verse screens end to end on the sample database. A category's list is opened from an
 * intent like the one its card sends, and a verse's detail from the intent the list started.
 * Bookmarks are toggled with the detail's fab and read back in the favourites list. Each test
 * begins with a new database instance, and the Screens helpers wait on the main looper for rows
 * loaded on other threads. The favourites and detail screens are moved through their lifecycles by
 * hand, as a device would move them.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evteren.garhtardaw.db.AppDatabase;
import com.garhtardaw.garhtardaw.R;

import java.util.List;

import locale.LocaleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Verse lists, detail and bookmarks through the screens, on the sample database (category 1
 * "Morning verses" holds verses 1-3; verse 4 is in category 2). The stored language is "my" unless
 * a test stores "en".
 */
@RunWith(RobolectricTestRunner.class)
public class VerseFlowTest {

    @Before
    public void freshDatabase() {
        // Drops the shared database instance so bookmarks set by one test do not reach the next.
        start(null);
    }

    @Test
    public void categoryListShowsItsVersesAndTitleInTheStoredLanguage() throws Exception {
        Activity list = openMorningVerses();
        // Rows arrive asynchronously. Waiting for exactly three matches verses 1-3, and a list
        // that never reaches three fails after the 5 s wait.
        waitFor(() -> rows(list).size() == 3);
        assertEquals(List.of("ရတနာသုံးပါး ဂါထာ", "မေတ္တာ ဂါထာ", "နေ့သစ် ဂါထာ"), rows(list));
        assertEquals("နံနက်ခင်း ဂါထာများ", title(list));

        // Storing "en" affects only screens built afterwards. The second list shows the other name
        // column and takes its title from the name_zaw_gyi extra.
        LocaleUtil.setLocale(app(), "en");
        Activity english = openMorningVerses();
        waitFor(() -> rows(english).size() == 3);
        assertEquals(List.of("Verse of the Three Gems", "Verse of loving-kindness", "Verse for a new day"),
                rows(english));
        assertEquals("Morning verses", title(english));
    }

    @Test
    public void tappedVerseOpensItsDetailWhoseFabBookmarksItForTheFavourites() throws Exception {
        Activity list = openMorningVerses();
        waitFor(() -> rows(list).size() == 3);
        // Child 1 is the second verse. Its click starts the detail, and nextStarted hands that
        // intent to the detail as if the app had started it.
        list(list).getChildAt(1).performClick();
        GarhtardawActivity detail = Robolectric.buildActivity(GarhtardawActivity.class, nextStarted()).setup().get();
        assertTrue(texts(detail.binding.getRoot()).contains("သတ္တဝါအားလုံး ကျန်းမာချမ်းသာကြပါစေ။"));
        assertEquals("မေတ္တာ ဂါထာ", title(detail));

        detail.binding.fab.performClick();
        // Runs whatever the fab's click posted to the main looper before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(string("my", R.string.bookmark_added)), texts(ShadowToast.getLatestToast().getView()));
        Activity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // A newly built favourites screen queries the bookmarks itself, so it lists the verse
        // bookmarked just before.
        waitFor(() -> rows(favourites).size() == 1);
        assertEquals(List.of("မေတ္တာ ဂါထာ"), rows(favourites));
        assertEquals(string("my", R.string.nav_bookmark), title(favourites));
    }

    @Test
    public void clearingFromTheFavouritesDetailLeavesTheOtherBookmarksThenTheEmptyState() throws Exception {
        // Verses 1 and 4 come from different categories, so the favourites must span categories.
        bookmark(1);
        bookmark(4);
        // The controller is kept so that the favourites screen can be paused, stopped and
        // restarted around each detail.
        ActivityController<FavouriteActivity> favourites = Robolectric.buildActivity(FavouriteActivity.class).setup();
        Activity screen = favourites.get();
        waitFor(() -> rows(screen).size() == 2);
        assertEquals(List.of("ရတနာသုံးပါး ဂါထာ", "ခရီးဘေးကင်း ဂါထာ"), rows(screen));

        String empty = string("my", R.string.empty_favourite);
        clearFirstRowInItsDetail(favourites);
        // The same favourites screen must drop the cleared verse when it comes back to the front,
        // without being rebuilt.
        waitFor(() -> rows(screen).size() == 1);
        assertEquals(List.of("ခရီးဘေးကင်း ဂါထာ"), rows(screen));
        // texts collects only visible views, so the empty text must stay hidden while one bookmark
        // remains.
        assertFalse(texts(screen.getWindow().getDecorView()).contains(empty));

        clearFirstRowInItsDetail(favourites);
        waitFor(() -> rows(screen).isEmpty());
        assertTrue(texts(screen.getWindow().getDecorView()).contains(empty));
    }

    @Test
    public void favouritesWithoutBookmarksShowTheEmptyText() throws Exception {
        Activity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // Waits for the adapter rather than for rows, because an empty list never produces a row
        // to wait for.
        waitFor(() -> list(screen).getAdapter() != null);
        assertTrue(rows(screen).isEmpty());
        assertTrue(texts(screen.getWindow().getDecorView()).contains(string("my", R.string.empty_favourite)));
    }

    /** Opens category 1 as its card does, with the category's id and names as extras. */
    private Activity openMorningVerses() {
        Intent intent = new Intent(app(), GarhtardawListActivity.class)
                .putExtra("category_id", 1)
                .putExtra("name_unicode", "နံနက်ခင်း ဂါထာများ")
                .putExtra("name_zaw_gyi", "Morning verses");
        return Robolectric.buildActivity(GarhtardawListActivity.class, intent).setup().get();
    }

    /** Taps the first favourite, clears its bookmark with the detail's fab and goes back. */
    private void clearFirstRowInItsDetail(ActivityController<FavouriteActivity> favourites) {
        list(favourites.get()).getChildAt(0).performClick();
        // Follows a device's order: pause the caller, create and show the detail, then stop the
        // caller.
        favourites.pause();
        ActivityController<GarhtardawActivity> detail =
                Robolectric.buildActivity(GarhtardawActivity.class, nextStarted()).setup();
        favourites.stop();
        // The opened verse is bookmarked, so this fab click clears its bookmark.
        detail.get().binding.fab.performClick();
        detail.pause();
        // Going back: the favourites restart and resume before the detail is stopped and
        // destroyed.
        favourites.restart().resume();
        detail.stop().destroy();
    }

    /** Sets a bookmark as the app does, off the main thread. */
    private void bookmark(int id) throws InterruptedException {
        // A plain thread, joined at once, runs the write off the main thread, where the dao
        // accepts it, and finishes it before the test goes on.
        Thread write = new Thread(() -> AppDatabase.getInstance(app()).garhtardaw_dao().setBookmark(id, 1));
        write.start();
        write.join();
    }
}
