/*
 * Opens the home screen through the Screens helpers and checks it against the category table and
 * the string resources. The category labels and the first More row must follow the language stored
 * through LocaleUtil. Clicking the search card must start SearchActivity. Clicking the first
 * category card must start the verse list with that category's id and both of its names as extras.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.CategoryItemBinding;
import app.binding.SettingsItemBinding;
import locale.LocaleUtil;

/** The home lists categories and the menu in the stored language, and opens search and lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void textsFollowTheStoredLanguage() throws Exception {
        // With null, start keeps whatever language is stored; the loop then stores each language
        // itself before opening a new home.
        start(null);
        // "my" shows the Unicode names, every other language the Zawgyi names.
        for (String language : new String[]{"en", "my"}) {
            LocaleUtil.setLocale(app(), language);
            HomeActivity home = home();
            List<String[]> categories = categories();
            assertEquals(categories.size(), categoryList(home).getChildCount());
            for (int i = 0; i < categories.size(); i++) {
                CategoryItemBinding row = row(categoryList(home), i);
                // Row i of the list is compared with row i of the category table, so the adapter
                // must keep the table's order. Index 1 is the Unicode column and index 2 the
                // Zawgyi column.
                assertEquals(categories.get(i)["my".equals(language) ? 1 : 2], row.labelView.getText().toString());
            }
            SettingsItemBinding languageRow = row(moreList(home), 0);
            assertEquals(string(language, R.string.language), languageRow.titleView.getText().toString());
        }
        assertNotEquals(string("en", R.string.language), string("my", R.string.language));
        // If the two name columns were equal, the per-language label check above could not tell
        // them apart.
        assertNotEquals(categories().get(0)[1], categories().get(0)[2]);
    }

    @Test
    public void searchCardAndCategoryOpenTheirScreens() throws Exception {
        start(null);
        HomeActivity home = home();
        home.binding.searchCard.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        CategoryItemBinding first = row(categoryList(home), 0);
        first.card.performClick();
        Intent intent = nextStarted();
        String[] category = categories().get(0);
        assertEquals(GarhtardawListActivity.class.getName(), intent.getComponent().getClassName());
        // The default -1 makes a missing extra fail, because the expected id is parsed from the
        // table's text value.
        assertEquals(Integer.parseInt(category[0]), intent.getIntExtra("category_id", -1));
        assertEquals(category[1], intent.getStringExtra("name_unicode"));
        assertEquals(category[2], intent.getStringExtra("name_zaw_gyi"));
    }
}
