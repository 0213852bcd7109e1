package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for empty-state bindings driven by a visibility flag and a list type.
 */
public abstract class FilterBinding extends ViewDataBinding {

    public boolean showEmpty;
    public model.ListType status;

    public FilterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setStatus(model.ListType status);

}
