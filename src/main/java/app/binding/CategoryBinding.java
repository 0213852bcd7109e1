/*
 * Binds a layout whose root is a CoordinatorLayout holding a RecyclerView found by the category_rv
 * id. It has no variables, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryBinding extends CategoryBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Maps the category_rv id to slot 1 of the two-slot array that mapBindings returns; the
        // root takes slot 0.
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.category_rv, 1);
    }

    public CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
