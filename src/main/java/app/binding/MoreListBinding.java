/*
 * Abstract base for a layout with a NestedScrollView and a RecyclerView, both resolved by a
 * subclass and kept final. It declares one setter that takes an ItemSpacingDecoration named
 * presenter.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ItemSpacingDecoration;

public abstract class MoreListBinding extends ViewDataBinding {

    public MoreListBinding(Object bindingComponent, View root, NestedScrollView scrollView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setMoreList(ItemSpacingDecoration presenter);

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;
}
