/*
 * Binds the favourites list screen: a RecyclerView beside an included empty-state layout, both
 * inside a LinearLayout under a CoordinatorLayout. setShowEmpty sets bit 2 and invalidateAll bit
 * 4. executeBindings sets the list's visibility, passes showEmpty down to the included binding,
 * gives it the FAVOURITE status on full refreshes, and then runs its pending bindings.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to the included binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteListFragmentBinding extends ListBinding {

    /**
     * Four slots: CoordinatorLayout 0, LinearLayout 1, RecyclerView 2 and the included
     * empty_layout binding 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"empty_layout"};
        int[] includeIndexes = new int[]{3};
        int[] includeLayouts = new int[]{com.garhtardaw.garhtardaw.R.layout.empty_layout};
        // Entry 1 says the LinearLayout in slot 1 includes empty_layout, whose binding goes in
        // slot 3.
        INCLUDES.layouts[1] = includeNames;
        INCLUDES.indexes[1] = includeIndexes;
        INCLUDES.layoutIds[1] = includeLayouts;
    }

    public FavouriteListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    // Receives the views mapped from the layout.
    private FavouriteListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (FilterBinding) bindings[3]);
        recyclerView.setTag(null);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            // Linking the included binding to this one routes its rebind requests through this
            // binding.
            emptyState.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showEmpty = this.showEmpty;
        int visibility = View.VISIBLE;
        long visibilityBits = dirtyFlags & 6L;
        if (visibilityBits != 0L) {
            if (visibilityBits != 0L) {
                dirtyFlags |= showEmpty ? 16L : 8L;
            }
            if (!showEmpty) {
                // The list hides when showEmpty is false, while the empty state shows.
                visibility = View.GONE;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            recyclerView.setVisibility(visibility);
            // Example: setShowEmpty(true) gives flags 2, so the list stays VISIBLE and the
            // included binding receives true.
            emptyState.setShowEmpty(showEmpty);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The status is passed only on full refreshes, since this binding always sends the
            // same FAVOURITE value.
            emptyState.setStatus(model.ListType.FAVOURITE);
        }
        // Runs on every pass, whatever this binding's flags, so the values passed down above and
        // the included binding's own pending changes are applied in the same pass.
        emptyState.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts; the lock is released before asking it.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so it redraws fully on the next pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
