/*
 * Binds a progress panel: a RelativeLayout holding a status text, a percentage text and a progress
 * bar, all found by id. It binds no variables, so executeBindings only clears the flag set by
 * invalidateAll.
 */
package app.binding;

import android.view.View;

public final class ProgressBinding extends SimpleBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These ids fill slots 1 to 3 of the four-slot array, and the root takes slot 0.
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.txtStatus, 1);
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.txtPercentage, 2);
        VIEW_IDS.put(com.garhtardaw.garhtardaw.R.id.progressBar, 3);
    }

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The casts throw ClassCastException if the layout puts other view types in these slots;
        // the views are kept only in locals.
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[3];
        android.widget.TextView percentageView = (android.widget.TextView) bindings[2];
        android.widget.TextView statusView = (android.widget.TextView) bindings[1];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
