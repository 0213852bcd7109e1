/*
 * Shows bookmarked verses as data-bound rows, each holder keeping one binding. The Myanmar flag
 * and one ItemNavigator are made in the constructor and shared by every row. The public items list
 * is what FavouriteDiffCallback reads as the old side of a diff, so it has to be the list the rows
 * currently show.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

import java.util.List;

import app.binding.LabelCodeBinding;
import listener.ItemActionListener;
import locale.LocaleUtil;
import model.CardItem;
import navigation.ItemNavigator;

/**
 * The bookmarked verses as item_bookmark rows; the name follows the stored language.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {
    public List<CardItem> items;
    public final boolean unicode;
    public final ItemActionListener listener;

    public FavouriteAdapter(Context context, List<CardItem> items) {
        this.items = items;
        // Case-insensitive, so "my" and "MY" both give true; "en" gives false.
        unicode = LocaleUtil.getLanguage(context).equalsIgnoreCase("my");
        listener = new ItemNavigator(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setLabelItem(items.get(position));
        // The language flag goes to the binding's visible variable.
        holder.binding.setVisible(unicode);
        holder.binding.setLabelListener(listener);
        // Binds at once so a recycled row never shows the previous verse for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list must not be null here.
        return items.size();
    }

    /** One row and its binding. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final LabelCodeBinding binding;

        public Holder(LabelCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
