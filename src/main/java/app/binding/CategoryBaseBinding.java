/*
 * Base for a layout holding one RecyclerView exposed to callers; it passes zero as the local
 * observable field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CategoryBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
    
}
