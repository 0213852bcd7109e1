/*
 * Binds a list layout whose root NestedScrollView holds a RecyclerView and a version TextView. The
 * delegating constructor maps three slots and passes the scroll view and the RecyclerView to
 * MoreListBinding. The setMoreList setter stores nothing and marks no flag, so the only pass that
 * does anything is the one from invalidateAll, and that pass also writes no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

import navigation.ItemSpacingDecoration;

public final class VersionListBinding extends MoreListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.more_rv, 1);
        viewIds.put(R.id.version, 2);
    }
    
    public long dirtyFlags = -1L;

    public VersionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private VersionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root NestedScrollView in slot 0 becomes scrollView, so the setTag(null) below clears
        // the root's layout tag; slot 2, the version view, is cast but not kept.
        super(bindingComponent, root, ((NestedScrollView) bindings[0]), ((RecyclerView) bindings[1]));
        final TextView versionView;//unused
        versionView = (TextView) bindings[2];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setMoreList(ItemSpacingDecoration presenter) {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 2 as its only flag; hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 2L;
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
