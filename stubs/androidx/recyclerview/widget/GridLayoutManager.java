// Stand-in for androidx.recyclerview.widget.GridLayoutManager (outside library).
package androidx.recyclerview.widget;

import android.content.Context;

/** A grid layout; the stand-in RecyclerView always shows one column, as the app's span count of 1 does. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
