/*
 * For each of two languages, stores the language, opens AboutActivity, and compares the about and
 * credit TextViews with the resources read for that language. The last assertion checks that the
 * two languages' about texts really differ; otherwise a screen stuck in one language could pass.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About screen shows the about and credit texts in the stored language. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsItsTexts() {
        for (String language : new String[]{"my", "en"}) {
            // start also drops the shared database instance before each screen is built.
            start(language);
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            assertEquals(string(language, R.string.about_text),
                    ((TextView) about.findViewById(R.id.about)).getText().toString());
            assertEquals(string(language, R.string.credit_text),
                    ((TextView) about.findViewById(R.id.credit)).getText().toString());
        }
        assertNotEquals(string("my", R.string.about_text), string("en", R.string.about_text));
    }
}
