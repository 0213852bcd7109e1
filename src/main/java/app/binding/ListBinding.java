package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list paired with an empty-state binding; one field observer is reserved.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final FilterBinding emptyState;
    public final RecyclerView recyclerView;
    public boolean showEmpty;

    public ListBinding(Object bindingComponent, View root, RecyclerView recyclerView, FilterBinding emptyState) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    public abstract void setShowEmpty(boolean showEmpty);
    
}
