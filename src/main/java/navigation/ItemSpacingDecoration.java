package navigation;

import android.content.Context;
import android.content.res.Resources;

import locale.LocaleUtil;

/**
 * Presenter of the More rows: the context starts the chosen screen and the resources, in the
 * stored language, give the share texts.
 */
public final class ItemSpacingDecoration {
    public final Context context;
    public final Resources resources;

    public ItemSpacingDecoration(Context context) {
        this.context = context;
        // Applies the stored language again (and stores it again), so the share texts follow it
        // whatever locale the given context had.
        this.resources = LocaleUtil.setLocale(context, LocaleUtil.getLanguage(context)).getResources();
    }
}
