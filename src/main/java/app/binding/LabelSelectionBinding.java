/*
 * Abstract base for a row with one label TextView, bound to a Category, a Boolean named unicode
 * and a CategoryNavigator. The three public fields hold whatever the subclass setters store, and
 * the constructor only keeps the label view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.Category;
import navigation.CategoryNavigator;

public abstract class LabelSelectionBinding extends ViewDataBinding {

    public LabelSelectionBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public abstract void setLabelItem(Category labelItem);

    public abstract void setUnicode(Boolean unicode);

    public abstract void setLabelListener(CategoryNavigator labelListener);

    public Boolean unicode;

    public Category labelItem;

    public CategoryNavigator labelListener;

    public final TextView labelView;
}
