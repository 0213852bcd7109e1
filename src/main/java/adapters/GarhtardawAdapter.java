/*
 * Shows the verses of one category as data-bound rows. The constructor fixes the Myanmar flag from
 * the stored language and builds one ItemNavigator that every row uses as its handler. setItems
 * replaces the list and redraws all rows, so the adapter can start with an empty list and be
 * filled later.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

import java.util.List;

import app.binding.ListItemBinding;
import listener.ItemActionListener;
import locale.LocaleUtil;
import model.CardItem;
import navigation.ItemNavigator;

/**
 * The verses of one category as item_garhtardaw rows; the name follows the stored language.
 */
public class GarhtardawAdapter extends RecyclerView.Adapter<GarhtardawAdapter.Holder> {
    public List<CardItem> items;
    public final boolean unicode;
    public final ItemActionListener listener;

    public GarhtardawAdapter(Context context, List<CardItem> items) {
        this.items = items;
        // Case-insensitive: "my" gives true, "en" gives false.
        unicode = LocaleUtil.getLanguage(context).equalsIgnoreCase("my");
        listener = new ItemNavigator(context);
    }

    public void setItems(List<CardItem> items) {
        this.items = items;
        // Redraws every row; there is no per-item diff, so changes are not animated.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_garhtardaw, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setUnicode(unicode);
        holder.binding.setHandler(listener);
        // Binds now so a recycled row does not show the previous verse for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row and its binding. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public Holder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
