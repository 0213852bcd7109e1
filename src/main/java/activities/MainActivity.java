package activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.garhtardaw.garhtardaw.R;

import locale.LocaleUtil;

/**
 * Base of every screen: applies the stored language before the screen sets its content, and
 * shows titles in the screen's toolbar.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Subclasses call this before setContentView, so the language is applied before their layout
     * and strings load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay after super.onCreate and before any setContentView, so inflated views use
        // the stored language.
        LocaleUtil.setLocale(this, LocaleUtil.getLanguage(this));
    }

    /**
     * Shows the title (which may be null) in the layout's toolbar, or as the activity title when
     * the layout has none.
     */
    public void setToolbarTitle(String title) {
        View toolbar = findViewById(R.id.toolbar);
        // Only the platform android.widget.Toolbar matches. A null result from findViewById also
        // falls through to the activity title.
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitle(title);
        } else {
            setTitle(title);
        }
    }
}
