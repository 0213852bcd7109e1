/*
 * Static helpers that pass a single tint color, a per-state tint list or a tint blend mode
 * straight to the Drawable's own setters; they are grouped in a nested class named for API 21.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable tint helpers.
 */
public final class DrawableCompat {
    private DrawableCompat() {}

    /** Tint calls of API 21. */
    public static final class Api21Impl {
        private Api21Impl() {}

        /**
         * Replaces any tint list with this one color for every state.
         */
        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}
