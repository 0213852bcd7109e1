package navigation;

import android.content.Context;

/**
 * Presenter of the home screen; the binding opens search from its context.
 */
public final class SearchNavigator {
    public final Context context;

    public SearchNavigator(Context context) {
        // Kept as given; this presenter keeps the context alive as long as it lives.
        this.context = context;
    }
}
