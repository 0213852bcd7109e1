package adapters;

import android.widget.TextView;

/**
 * Binding adapters used by the generated bindings.
 */
public final class BindingAdapters {

    /** Shows the text; null shows nothing. */
    public static void setText(TextView view, String text) {
        // TextView treats null text as empty, so nothing shows.
        view.setText(text);
    }
}
