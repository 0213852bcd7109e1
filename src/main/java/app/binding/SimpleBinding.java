/*
 * Base for bindings with no variables and no observed fields; it passes zero to the parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

}
