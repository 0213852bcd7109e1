// Stand-in for androidx.appcompat.widget.AppCompatImageButton (outside library).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A plain ImageButton. */
public class AppCompatImageButton extends ImageButton {
    public AppCompatImageButton(Context context) {
        super(context);
    }

    /**
     * Unlike AppCompat, which reads background and image tint attributes, this passes the
     * attributes straight to ImageButton.
     */
    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
