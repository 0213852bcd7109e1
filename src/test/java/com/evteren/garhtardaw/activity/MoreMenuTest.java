/*
 * Opens the home and checks that the More list has four rows with option ids 100, 102, 103 and
 * 104, then clicks each one. Three rows start activities; the third starts a chooser wrapping a
 * plain-text send whose text carries a store link. The first row is then rebound to an option with
 * id 101, and its click must show the under-development toast.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.binding.SettingsItemBinding;
import menu.MoreMenuItem;

/** Each More row starts its screen or the share chooser; another id shows the toast. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @Test
    public void eachRowStartsItsScreenAndAnotherIdShowsTheToast() throws Exception {
        start(null);
        HomeActivity home = home();
        // screens and ids line up by position. null marks the share row, which is checked through
        // its chooser intent instead.
        Class<?>[] screens = {LanguageActivity.class, FavouriteActivity.class, null, AboutActivity.class};
        int[] ids = {100, 102, 103, 104};
        assertEquals(4, moreList(home).getChildCount());
        for (int i = 0; i < 4; i++) {
            SettingsItemBinding row = row(moreList(home), i);
            assertEquals(ids[i], row.option.id);
            row.itemCard.performClick();
            // Each click must start exactly one intent, because nextStarted takes the next one in
            // order.
            Intent intent = nextStarted();
            if (screens[i] != null) {
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
            }
        }

        SettingsItemBinding row = row(moreList(home), 0);
        // executePendingBindings applies the new option to the row's views at once, so the
        // following click acts on id 101 and not on 100.
        row.setOption(new MoreMenuItem("Other", 0, 101, true));
        row.executePendingBindings();
        row.itemCard.performClick();
        assertEquals(List.of("THIS OPTION IS UNDER DEVELOPMENT MODE!!"), texts(ShadowToast.getLatestToast().getView()));
    }
}
