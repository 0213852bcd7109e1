/*
 * Lists categories as data-bound cards, one binding per recycled holder. The constructor reads the
 * stored language once, so the language shown is the one stored when the adapter was built, and
 * setItems swaps the whole list and redraws every card. Each bind gives the card its category, a
 * Myanmar flag and a new CategoryNavigator that handles the tap.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

import java.util.List;

import app.binding.CategoryItemBinding;
import locale.LocaleUtil;
import model.Category;
import navigation.CategoryNavigator;

/**
 * Category cards (item_category): the name in the stored language; a tap opens the category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    public final String language;
    public List<Category> items;

    public CategoryAdapter(Context context, List items) {
        this.context = context;
        // Read once here; every later bind compares against this copy.
        this.language = LocaleUtil.getLanguage(context);
        this.items = items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setLabelItem(items.get(position));
        // True only for the exact code "my"; "en" or any other code gives false.
        holder.binding.setUnicode("my".equals(language));
        holder.binding.setLabelListener(new CategoryNavigator(context));
        // Applies the bound values now rather than on the next frame, so a recycled card does not
        // briefly show the previous category.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero cards.
        return items == null ? 0 : items.size();
    }

    /** Holds one card's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public Holder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
