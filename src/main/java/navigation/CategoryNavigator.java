package navigation;

import android.content.Context;

/**
 * Presenter of a category card; the binding opens the category's list from its context.
 */
public final class CategoryNavigator {
    public final Context context;

    public CategoryNavigator(Context context) {
        // Kept as given; this presenter keeps the context alive as long as it lives.
        this.context = context;
    }
}
