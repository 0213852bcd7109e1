/*
 * Checks the splash screen on Robolectric. It compares the status and version texts with the
 * resources for each stored language. It then moves the main looper's clock to show that the home
 * starts between 400 and 500 ms and that the splash finishes. A third test calls deleteOldDatabase
 * on an activity that is built but not set up.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The splash shows its texts in the stored language and opens the home after 500 ms. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * start drops the database instance and stores the language (null keeps the current one)
     * before setup runs the activity's lifecycle.
     */
    private SplashScreenActivity splash(String language) {
        start(language);
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private String shown(SplashScreenActivity splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    @Test
    public void splashShowsItsTextsInTheStoredLanguage() {
        for (String language : new String[]{"my", "en"}) {
            SplashScreenActivity splash = splash(language);
            assertEquals(string(language, R.string.loading), shown(splash, R.id.txtStatus));
            // The version text is the resource followed directly by "1.0.12", so any separator
            // must come from the resource itself; for English this gives "Version 1.0.12".
            assertEquals(string(language, R.string.version) + "1.0.12", shown(splash, R.id.txtPercentage));
        }
        assertNotEquals(string("my", R.string.loading), string("en", R.string.loading));
        assertEquals("Version 1.0.12", string("en", R.string.version) + "1.0.12");
    }

    @Test
    public void splashOpensTheHomeAfter500Milliseconds() {
        SplashScreenActivity splash = splash(null);
        // At 400 ms nothing has started and by 500 ms the home has, so the delay lies above 400
        // and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void oldDatabaseCleanupDeletesTheAppsDatabaseFile() throws Exception {
        // get() without setup runs none of the lifecycle, so only deleteOldDatabase acts on the
        // file.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        File database = splash.getDatabasePath("garhtardaw.db");
        // The databases directory may not exist in a fresh sandbox; without it createNewFile would
        // fail.
        database.getParentFile().mkdirs();
        assertTrue(database.createNewFile());
        splash.deleteOldDatabase();
        assertFalse(database.exists());
    }
}
