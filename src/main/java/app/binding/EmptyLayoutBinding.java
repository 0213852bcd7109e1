/*
 * Binds a layout made of a single LinearLayout root with no variables. The constructor maps one
 * view, clears its tag, registers the binding on the root and calls invalidateAll; executeBindings
 * then only clears the pending flag.
 */
package app.binding;

import android.view.View;

public final class EmptyLayoutBinding extends SimpleBinding {

    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views mapped from the layout.
    private EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no bound values, a pass just clears the flag set by invalidateAll, so
        // hasPendingBindings turns false.
        synchronized (this) {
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
