/*
 * Abstract base that keeps a title TextView, a subtitle TextView and a Toolbar, set once by a
 * subclass constructor. AboutScreenBinding fills them from its about, credit and toolbar views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToolbarBinding extends ViewDataBinding {

    public TitleToolbarBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final Toolbar toolbar;
}
