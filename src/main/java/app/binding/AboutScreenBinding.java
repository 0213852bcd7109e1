/*
 * Binds an About screen layout whose root is a CoordinatorLayout. The public constructor asks the
 * data-binding library to collect the layout's views into a six-slot array, and the private
 * constructor casts those slots and passes the title, subtitle and toolbar up to
 * TitleToolbarBinding. The layout has no variables, so the dirty-flag cycle only records whether a
 * first pass is due. invalidateAll sets one bit and schedules a rebind, hasPendingBindings reports
 * that bit, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;

public final class AboutScreenBinding extends TitleToolbarBinding {

    /**
     * Gives each layout id its slot in the bindings array. Slot 0 is always the root, so ids start
     * at 1, and the size passed to mapBindings must be one more than the highest slot (here 5 + 1
     * = 6).
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.other_fl, 2);
        viewIds.put(R.id.main_imageview, 3);
        viewIds.put(R.id.about, 4);
        viewIds.put(R.id.credit, 5);
    }
    
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AboutScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private AboutScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 1 are the views with ids about, credit and toolbar, passed as title,
        // subtitle and toolbar in that order.
        super(bindingComponent, root, ((TextView) bindings[4]), ((TextView) bindings[5]), ((Toolbar) bindings[1]));
        final AppCompatImageView mainImageView;//unused
        mainImageView = (AppCompatImageView) bindings[3];
        final NestedScrollView otherScrollView;//unused
        otherScrollView = (NestedScrollView) bindings[2];
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's library tag is cleared, and this binding is stored under R.id.dataBinding so
        // it can later be looked up from the root view. invalidateAll runs last so the first
        // scheduled pass sees a fully built object.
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
