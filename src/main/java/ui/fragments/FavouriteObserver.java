/*
 * Keeps the favourites RecyclerView in step with the bookmarked-items LiveData. The first emission
 * creates the adapter, applies the list and attaches it to the RecyclerView. Later emissions diff
 * the new list into the existing adapter and set the empty flag from the list size. Every emission
 * ends by flushing pending bindings.
 */
package ui.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import adapters.FavouriteAdapter;
import adapters.FavouriteDiffCallback;

import java.util.List;

public final class FavouriteObserver implements Observer {
    public final FavouriteListFragment fragment;

    public FavouriteObserver(FavouriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A new adapter is only set up on the first emission; later emissions are diffed into it.
        // setShowEmpty(true) shows the list, false the empty state.
        if (fragment.favouriteAdapter == null) {
            fragment.favouriteAdapter = new FavouriteAdapter(fragment.context, list);
            if (list == null) {
                fragment.favouriteAdapter.items = list;
                fragment.favouriteAdapter.notifyItemRangeInserted(0, list.size());
            } else {
                // The diff is computed while the adapter still holds its old items. The items are
                // swapped afterwards and before dispatch, so the adapter already reports the new
                // list when the updates reach it.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FavouriteDiffCallback(fragment.favouriteAdapter, list));
                fragment.favouriteAdapter.items = list;
                result.dispatchUpdatesTo(fragment.favouriteAdapter);
            }
            fragment.binding.recyclerView.setAdapter(fragment.favouriteAdapter);
            // An empty first list shows the empty state.
            if(list.size() == 0){
                fragment.binding.setShowEmpty(false);
            }
        }
        else{
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FavouriteDiffCallback(fragment.favouriteAdapter, list));
            fragment.favouriteAdapter.items = list;
            result.dispatchUpdatesTo(fragment.favouriteAdapter);
            // The flag follows the list size: for example, 3 items give true, while removing the
            // last bookmark gives 0 and so false.
            fragment.binding.setShowEmpty(list.size() != 0);
        }
        // Applies a changed empty flag right away instead of waiting for the next frame.
        fragment.binding.executePendingBindings();
    }
}
