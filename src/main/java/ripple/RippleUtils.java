package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * Ripple color helpers.
 */
public final class RippleUtils {
    private RippleUtils() {}

    /** A RippleDrawable needs a color, so a missing one becomes transparent (no ripple shows). */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        // Never returns null; a given color list is returned unchanged.
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
