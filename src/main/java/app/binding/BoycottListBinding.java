/*
 * Binds a screen layout that holds an app bar, a toolbar, a fragment container and an ad view, and
 * has no variables to bind. The constructor maps the layout's views into an array, passes the ad
 * view, outer FrameLayout and toolbar to the superclass, then marks the binding dirty.
 * executeBindings only clears that flag, since no view depends on data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garhtardaw.garhtardaw.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class BoycottListBinding extends AdToolbarSimpleBinding {
  public long dirtyFlags;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the outer FrameLayout, which
   * has no id entry, so 5 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.boycott_list_fragment_container, 3);
    sViewsWithIds.put(R.id.adView, 4);
  }

  public BoycottListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BoycottListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AdView) bindings[4]
        , (FrameLayout) bindings[0]
        , (Toolbar) bindings[2]
        );
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
    this.dirtyFlags = -1L;
    this.adContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 set above with the single full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
        dirtyFlags = 0;
    }
  }
}
