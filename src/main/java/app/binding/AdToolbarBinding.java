/*
 * Abstract base holding an AdView, its FrameLayout container and a Toolbar, each resolved by a
 * concrete subclass; AppBarAdBinding fills it with the root FrameLayout as the container. It
 * declares no bindable variables, so the superclass is told to track zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdToolbarBinding extends ViewDataBinding {

    public AdToolbarBinding(Object bindingComponent, View root, AdView adView, FrameLayout adContainer, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
    }

    public final AdView adView;

    public final FrameLayout adContainer;

    public final Toolbar toolbar;
}
