package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import menu.MenuItem2;

/**
 * Diffs the More adapter's current items against a new list: items match by id, and their
 * contents by title, icon and enabled state.
 */
public final class MoreDiffCallback extends DiffUtil.Callback {
    public final List<MenuItem2> oldItems;
    public final List<MenuItem2> newItems;

    public MoreDiffCallback(MoreAdapter adapter, List<MenuItem2> newItems) {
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
        return oldItems.get(oldPosition).id == newItems.get(newPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        MenuItem2 a = oldItems.get(oldPosition);
        MenuItem2 b = newItems.get(newPosition);
        return Objects.equals(a.title, b.title) && a.iconRes == b.iconRes && a.enabled == b.enabled;
    }
}
