/*
 * Abstract base for a layout with a banner AdView, a floating action button, a Toolbar and a label
 * TextView. Subclasses implement the two setters, which store their values in the public fields
 * below and schedule a rebind that writes the label text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.CardText;

public abstract class FabAdBinding extends ViewDataBinding {

    public FabAdBinding(Object bindingComponent, View root, AdView adView, FloatingActionButton fab, Toolbar toolbar, TextView labelView) {
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.fab = fab;
        this.toolbar = toolbar;
        this.labelView = labelView;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setLabelItem(CardText labelItem);

    /**
     * Not final: the setters overwrite these, and executeBindings reads them when the next pass
     * runs. A null value is allowed and is treated as false.
     */
    public Boolean mVisible;

    public CardText mLabelItem;

    public final AdView adView;

    public final FloatingActionButton fab;

    public final Toolbar toolbar;

    public final TextView labelView;
}
