package color;

import android.util.TypedValue;
import android.view.View;

/**
 * Reads theme colors.
 */
public final class MaterialColors {
    private MaterialColors() {}

    /** Returns the color the view's theme gives the attribute; throws when the theme has none. */
    public static int getColor(View view, int colorAttr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute pointing at another attribute resolves
        // to its final value.
        if (!view.getContext().getTheme().resolveAttribute(colorAttr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getName() + " requires a value for the "
                    + view.getResources().getResourceName(colorAttr) + " attribute to be set in the app theme");
        }
        // A non-zero resourceId is a color resource that must be looked up. Otherwise data already
        // holds the color.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
