package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import menu.MoreMenuItem;

/**
 * Diffs the More adapter's current items against a new list: items match by id, and their
 * contents by title, icon and enabled state.
 */
public final class MoreDiffCallback extends DiffUtil.Callback {
    public final List<MoreMenuItem> oldItems;
    public final List<MoreMenuItem> newItems;

    public MoreDiffCallback(MoreAdapter adapter, List<MoreMenuItem> newItems) {
        // This keeps the adapter's list object. Passing that same object as newItems makes every
        // row compare unchanged.
        this.oldItems = adapter.items;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Rows are matched by id only, so a retitled item is a change, not a new row.
        return oldItems.get(oldPosition).id == newItems.get(newPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        MoreMenuItem a = oldItems.get(oldPosition);
        MoreMenuItem b = newItems.get(newPosition);
        // The title check tolerates nulls. Icon and enabled are compared as plain values.
        return Objects.equals(a.title, b.title) && a.iconRes == b.iconRes && a.enabled == b.enabled;
    }
}
