/*
 * Binds a layout of a root CoordinatorLayout and a toolbar. Unlike the other concrete bindings, it
 * maps views after calling super and keeps none of them. There are no variables, so the flag cycle
 * only schedules and clears one empty pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;

public final class ToolbarOnlyBinding extends BasePlainBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
    }
    
    public long dirtyFlags = -1L;

    public ToolbarOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Two slots: 0 for the root, and 1 for the toolbar from viewIds. The toolbar is cast only
        // as a local, so callers cannot reach it through this binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        final Toolbar toolbar = (Toolbar) bindings[1];
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers this binding on the root after the root's tag is cleared; invalidateAll runs
        // last so the first scheduled pass sees a fully built object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
