package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stores the chosen language ("my" or "en") and gives contexts whose resources use it.
 */
public final class LocaleUtil {
    private static final String PREFS = "settings";
    private static final String KEY = "language";

    /** The stored language, "my" when none is stored. */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "my");
    }

    /**
     * Stores the language, applies it to the context's resources (so screens opened afterwards
     * use it) and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String language) {
        // apply() writes in the background, but getLanguage in this process sees the new value at
        // once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, language).apply();
        Resources resources = context.getResources();
        // Works on a copy, so the resources' own configuration is changed only through
        // updateConfiguration.
        Configuration config = new Configuration(resources.getConfiguration());
        // Takes a bare language code such as "my" or "en", with no region.
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
