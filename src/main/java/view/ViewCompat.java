/*
 * Groups static helpers that forward directly to View's relative padding methods.
 */
package view;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewCompat {
    private ViewCompat() {}

    /** Relative padding calls of API 17. */
    public static final class Api17Impl {
        /**
         * Holds only static methods, so it is never instantiated.
         */
        private Api17Impl() {}

        public static int getPaddingStart(View view) {
            return view.getPaddingStart();
        }

        public static int getPaddingEnd(View view) {
            return view.getPaddingEnd();
        }

        /**
         * Arguments go in start, top, end, bottom order, with start and end following layout
         * direction.
         */
        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
