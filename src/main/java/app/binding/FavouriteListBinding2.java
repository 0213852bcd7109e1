package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Favourites list; bit 2 marks showEmpty, bit 4 the initial bind of the included empty state.
 */
public final class FavouriteListBinding2 extends ListBinding {

    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(4);
    public long dirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"empty_layout"};
        int[] includeIndexes = new int[]{3};
        int[] includeLayouts = new int[]{com.garhtardaw.garhtardaw.R.layout.empty_layout};
        INCLUDES.a[1] = includeNames;
        INCLUDES.b[1] = includeIndexes;
        INCLUDES.c[1] = includeLayouts;
    }

    public FavouriteListBinding2(androidx.databinding.b_2 bindingComponent, View view) {
        this(bindingComponent, view, s(bindingComponent, view, 4, INCLUDES, null));
    }

    // Receives the views mapped from the layout.
    private FavouriteListBinding2(androidx.databinding.b_2 bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (RecyclerView) os[2], (FilterBinding) os[3]);
        recyclerView.setTag(null);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            // Links the included binding back so its changes reach this one.
            emptyState.V = this;
        }
        ((CoordinatorLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        p();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showEmpty = this.showEmpty;
        int visibility = 0;
        long visibilityBits = dirtyFlags & 6L;
        if (visibilityBits != 0L) {
            if (visibilityBits != 0L) {
                dirtyFlags |= showEmpty ? 16L : 8L;
            }
            if (!showEmpty) {
                // 8 is View.GONE: the list hides when showEmpty is false, while the empty state
                // shows.
                visibility = 8;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            recyclerView.setVisibility(visibility);
            // The empty state gets the same flag, so list and empty state show opposite each
            // other.
            emptyState.setShowEmpty(showEmpty);
        }
        if ((dirtyFlags & 4L) != 0L) {
            emptyState.setStatus(model.ListType.FAVOURITE);
        }
        // The included binding runs its own pass after receiving the values.
        emptyState.l();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the empty state also counts as pending here.
        if (emptyState.o()) {
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        emptyState.p();
        t();
    }

    @Override
    public final void v(androidx.lifecycle.k_2 lifecycleOwner) {
        super.v(lifecycleOwner);
        // The included binding needs the same lifecycle owner to follow lifecycle changes.
        emptyState.v(lifecycleOwner);
    }

    @Override
    public final void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        e();
        t();
    }
}
