/*
 * Fills the category RecyclerView from LiveData. On the first emission, while the fragment's
 * adapter is still null, it creates the adapter, sets its items and attaches it. Later emissions
 * only flush pending bindings and leave the adapter's items as they were.
 */
package ui.fragments;

import androidx.lifecycle.Observer;

import adapters.CategoryAdapter;

import java.util.List;

public final class CategoryObserver implements Observer {
    public final CategoryListFragment fragment;

    public CategoryObserver(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List categoryList = (List) obj;
        if (fragment.categoryAdapter == null) {
            fragment.categoryAdapter = new CategoryAdapter(fragment.context, categoryList);
            fragment.categoryAdapter.setItems(categoryList);
            fragment.binding.recyclerView.setAdapter(fragment.categoryAdapter);
        }
        fragment.binding.executePendingBindings();
    }
}
