/*
 * Binds a favourites layout whose root FrameLayout holds an app bar, a toolbar, a fragment
 * container and a banner AdView. One mapBindings call fills a five-slot array that the private
 * constructor casts, passing the ad, the root container and the toolbar to AdFrameBinding. There
 * are no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one flag bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garhtardaw.garhtardaw.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class FavouriteListBinding extends AdFrameBinding {

    /**
     * Slots 1 to 4 hold the ids; slot 0 is the root, giving the array size of 5 used in the
     * constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.favourite_list_fragment_container, 3);
        viewIds.put(R.id.adView, 4);
    }
    
    public long dirtyFlags = -1L;

    public FavouriteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FavouriteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 is passed as adContainer, so clearing adContainer's tag
        // below clears the root's layout tag.
        super(bindingComponent, root, ((AdView) bindings[4]), ((FrameLayout) bindings[0]), ((Toolbar) bindings[2]));
        final AppBarLayout appBarLayout;//unused
        appBarLayout = (AppBarLayout) bindings[1];
        final FragmentContainerView fragmentContainer;//unused
        fragmentContainer = (FragmentContainerView) bindings[3];
        // Clears the root's library tag, then registers this binding on the root under
        // R.id.dataBinding; invalidateAll then schedules the first, empty pass.
        this.adContainer.setTag(null);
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
