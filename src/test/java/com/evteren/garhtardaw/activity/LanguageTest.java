/*
 * Opens LanguageActivity on a fresh database instance and checks that its spinner has two entries
 * with the first selected. It then selects the second entry and checks that LocaleUtil reports
 * "en" and that a newly built AboutActivity shows the English about text.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import locale.LocaleUtil;

/** The spinner starts at the stored language; choosing English makes the next screen English. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void choosingEnglishMakesTheNextScreenEnglish() {
        start(null);
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AppCompatSpinner spinner = screen.findViewById(R.id.spin_language);
        assertEquals(2, spinner.getCount());
        assertEquals(0, spinner.getSelectedItemPosition());

        spinner.setSelection(1);
        // Idling lets any selection callback posted to the main looper run before the stored
        // language is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", LocaleUtil.getLanguage(app()));

        // Only a screen built after the change is checked, so the new language must apply to
        // activities created from now on.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(string("en", R.string.about_text),
                ((TextView) about.findViewById(R.id.about)).getText().toString());
    }
}
