package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.binding.CategoryItemBinding;

/** Job 1: the splash shows its texts in the stored language and opens the home after 500 ms. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private SplashScreenActivity splash(String language) {
        start(language);
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private String shown(SplashScreenActivity splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensTheHomeWithTheCategories() throws Exception {
        SplashScreenActivity splash = splash(null);
        assertEquals(text("my", R.string.loading), shown(splash, R.id.txtStatus));
        assertEquals(text("my", R.string.version) + "1.0.12", shown(splash, R.id.txtPercentage));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home lists every sample category, by its Unicode name under "my".
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        waitFor(() -> categoryList(home).getChildCount() > 0);
        List<String[]> categories = categories();
        assertEquals(categories.size(), categoryList(home).getChildCount());
        for (int i = 0; i < categories.size(); i++) {
            CategoryItemBinding row = row(categoryList(home), i);
            assertEquals(categories.get(i)[1], row.labelView.getText().toString());
        }
    }

    @Test
    public void englishStoredGivesEnglishTexts() {
        SplashScreenActivity splash = splash("en");
        assertEquals(text("en", R.string.loading), shown(splash, R.id.txtStatus));
        assertNotEquals(text("my", R.string.loading), text("en", R.string.loading));
        assertEquals("Version 1.0.12", shown(splash, R.id.txtPercentage));
    }
}
