package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import model.CardItem;
import model.CardText;

/**
 * Diffs the favourites the adapter shows against a new list: the same verse id is the same row,
 * and a row changes when any of its columns or its bookmark does.
 */
public class FavouriteDiffCallback extends DiffUtil.Callback {
    public final List<CardItem> oldItems;
    public final List<CardItem> newItems;

    public FavouriteDiffCallback(FavouriteAdapter adapter, List<CardItem> newItems) {
        // This holds the adapter's list object. If newItems is that same object, every row
        // compares equal and no change is found.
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
        // Rows are matched by verse id alone, so a moved verse is treated as a move, not as a
        // remove plus an add.
        return oldItems.get(oldPosition).text.id == newItems.get(newPosition).text.id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        CardText a = oldItems.get(oldPosition).text;
        CardText b = newItems.get(newPosition).text;
        // Every stored column is compared. Objects.equals counts two nulls as equal.
        return a.categoryId == b.categoryId && a.bookMark == b.bookMark && Objects.equals(a.code, b.code)
                && Objects.equals(a.nameUnicode, b.nameUnicode) && Objects.equals(a.nameZawGyi, b.nameZawGyi)
                && Objects.equals(a.descriptionUnicode, b.descriptionUnicode)
                && Objects.equals(a.descriptionZawGyi, b.descriptionZawGyi) && Objects.equals(a.extra1, b.extra1);
    }
}
