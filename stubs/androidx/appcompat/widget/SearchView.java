// Stand-in for androidx.appcompat.widget.SearchView (outside library).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The framework SearchView. */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
