/*
 * Abstract base for layouts that expose no views and no variables; it only forwards the component
 * and root with zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlainBinding extends ViewDataBinding {

    public BasePlainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
