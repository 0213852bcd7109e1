/*
 * Abstract base for a row with one label TextView, declaring setters for a Boolean flag, a
 * CardItem and an ItemActionListener. The concrete subclass stores their values in the public
 * fields below and reads them when binding and on click.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import model.CardItem;

public abstract class LabelDetailBinding extends ViewDataBinding {

    public LabelDetailBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setLabelItem(CardItem labelItem);

    public abstract void setLabelListener(ItemActionListener labelListener);

    public Boolean mVisible;

    public CardItem mLabelItem;

    public ItemActionListener mLabelListener;

    public final TextView labelView;
}
