/*
 * Base for a binding with one String variable, text, which is stored here and applied by
 * subclasses through setText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public String text;

    public static final int DEFAULT_VALUE = 0;

    public TextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(String text);
    
}
