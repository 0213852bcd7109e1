/*
 * Binds a list layout made of a root CoordinatorLayout and one RecyclerView. The delegating
 * constructor maps the two views once, and the private constructor passes the RecyclerView to
 * RecyclerBinding, clears the root's tag and registers the binding. With no variables, the flag
 * cycle only schedules and then clears one empty pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

public final class GarhtardawListBinding extends RecyclerBinding {

    /**
     * Only the RecyclerView has an id entry, at slot 1; slot 0 is the root, so mapBindings is
     * asked for 2 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.garhtardaw_rv, 1);
    }
    
    public long dirtyFlags = -1L;

    public GarhtardawListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private GarhtardawListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RecyclerView and slot 0 a CoordinatorLayout, or the casts here throw
        // ClassCastException.
        super(bindingComponent, root, ((RecyclerView) bindings[1]));
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        // The root tag is cleared before this binding is stored on the root view, and
        // invalidateAll runs last so the first rebind sees the finished object.
        mboundView0.setTag(null);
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
