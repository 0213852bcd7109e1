package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garhtardaw.garhtardaw.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen looks the typed text up in both name columns of the sample database. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void freshDatabase() {
        // Each test gets a new database instance.
        start(null);
    }

    @Test
    public void matchesAreListedAndNoMatchShowsTheEmptyText() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The empty text is read in "my", the language in use when none is stored.
        String empty = string("my", R.string.empty_mantras);

        // English words match the Zawgyi column; the rows show the names for "my".
        search.binding.searchView.setQuery("verse of", true);
        // setQuery with true submits the query; the matches arrive from another thread.
        waitFor(() -> rows(search).size() == 3);
        assertEquals(List.of("ရတနာသုံးပါး ဂါထာ", "မေတ္တာ ဂါထာ", "အမျှဝေ ဂါထာ"), rows(search));
        assertFalse(texts(search.binding.getRoot()).contains(empty));

        search.binding.searchView.setQuery("no such verse", true);
        // The earlier 3 rows make this wait meaningful: the list empties only when the new query
        // answers.
        waitFor(() -> rows(search).isEmpty());
        assertTrue(texts(search.binding.getRoot()).contains(empty));
    }
}
