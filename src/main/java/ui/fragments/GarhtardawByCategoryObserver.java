/*
 * Re-queries items for one category. When the list is non-empty, it subscribes a
 * GarhtardawObserver to a new getByCategory query for the same id, and that observer fills the
 * adapter. A null or empty list clears the adapter's items instead.
 */
package ui.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class GarhtardawByCategoryObserver implements Observer {
    public final GarhtardawListFragment fragment;
    public final int categoryId;

    public GarhtardawByCategoryObserver(GarhtardawListFragment fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            // Each non-empty emission registers one more observer on the view lifecycle owner.
            fragment.viewModel.getByCategory(categoryId).observe(fragment.getViewLifecycleOwner(), new GarhtardawObserver(fragment));
        } else {
            // Nothing in this category: show an empty list.
            fragment.adapter.setItems(new ArrayList<>());
        }
    }
}
