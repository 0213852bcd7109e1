package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.Category;
import ui.CategoryNavigator;

public abstract class LabelSelectionBinding extends ViewDataBinding {

    public LabelSelectionBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public abstract void setLabelItem(Category labelItem);

    public abstract void setVisible(Boolean visible);

    public abstract void setLabelListener(CategoryNavigator labelListener);

    public Boolean mVisible;

    public Category mLabelItem;

    public CategoryNavigator mLabelListener;

    public final TextView labelView;
}
