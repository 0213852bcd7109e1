// Stand-in for androidx.fragment.app.FragmentContainerView.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a fragment's view is put in. */
public class FragmentContainerView extends FrameLayout {

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
