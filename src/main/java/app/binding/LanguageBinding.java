/*
 * Binds the language screen layout, a coordinator layout with a toolbar, a scroll view and a
 * language spinner, and has no variables to bind. The constructor maps four slots, passes the
 * spinner and toolbar up, then schedules a first pass; executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;

public final class LanguageBinding extends LanguageBaseBinding {
  public long dirtyFlags;

  /**
   * Ids fill slots 1 to 3; slot 0 is the root coordinator layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.other_fl, 2);
    sViewsWithIds.put(R.id.spin_language, 3);
  }

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatSpinner) bindings[3]
        , (Toolbar) bindings[1]
        );
    NestedScrollView scrollView = (NestedScrollView) bindings[2];
    // Overwritten to 0x1 by invalidateAll below; either way hasPendingBindings reports true until
    // executeBindings clears it.
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
