/*
 * Binds the mantra search screen: a FrameLayout holding a LinearLayout with the result list and an
 * included empty-state layout, plus a search view and an ad view found by id. setActive sets bit 2
 * and invalidateAll bit 4. executeBindings shows or hides the result list by active, passes active
 * to the included binding as its showEmpty, gives it the MANTRAS status on full refreshes, and
 * then runs its pending bindings. Invalidation and pending checks also cover the included binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MantraListBinding extends SearchBaseBinding {

    /**
     * Six slots: FrameLayout 0, LinearLayout 1, result list 2, included empty_layout binding 3,
     * search view 4 and ad view 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final android.util.SparseIntArray VIEW_IDS;
    public final android.widget.FrameLayout container;
    public long dirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"empty_layout"};
        int[] includeIndexes = new int[]{3};
        int[] includeLayouts = new int[]{com.garhtardaw.garhtardaw.R.layout.empty_layout};
        INCLUDES.layouts[1] = includeNames;
        INCLUDES.indexes[1] = includeIndexes;
        INCLUDES.layoutIds[1] = includeLayouts;
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.search, 4);
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.adView, 5);
    }

    public MantraListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private MantraListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent constructor takes the ad view, the included binding, the search view and the
        // result list in that order, matching slots 5, 3, 4 and 2.
        super(bindingComponent, view, (com.google.android.gms.ads.AdView) bindings[5], (FilterBinding) bindings[3], (androidx.appcompat.widget.SearchView) bindings[4], (RecyclerView) bindings[2]);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            // Links the included binding to this one so its rebind requests go through this
            // binding.
            emptyState.mContainingBinding = this;
        }
        container = (android.widget.FrameLayout) bindings[0];
        container.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        resultList.setTag(null);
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
        boolean active = this.active;
        int visibility = View.VISIBLE;
        long visibilityBits = dirtyFlags & 6L;
        if (visibilityBits != 0L) {
            if (visibilityBits != 0L) {
                // Example: setActive(false) gives flags 2, so the result list goes GONE and the
                // included binding receives false.
                dirtyFlags |= active ? 16L : 8L;
            }
            if (!active) {
                // The list hides when active is false.
                visibility = View.GONE;
            }
        }
        // The MANTRAS status is passed only on full refreshes, since this binding sends no other
        // value.
        if ((4L & dirtyFlags) != 0L) {
            emptyState.setStatus(model.ListType.MANTRAS);
        }
        if ((dirtyFlags & 6L) != 0L) {
            emptyState.setShowEmpty(active);
            resultList.setVisibility(visibility);
        }
        // Applies the included binding's pending changes, including those just passed down, at the
        // end of every pass.
        emptyState.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A change still pending in the included binding also counts as pending here.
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
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
