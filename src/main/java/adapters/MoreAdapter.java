/*
 * Lists MoreMenuItem rows bound to item_more. One ItemSpacingDecoration built from the context is
 * the presenter of every row and handles its tap. The public items list is what MoreDiffCallback
 * reads as the old list of a diff.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;

import java.util.List;

import app.binding.SettingsItemBinding;
import menu.MoreMenuItem;
import navigation.ItemSpacingDecoration;

/**
 * Rows of the More menu (item_more); a tap is handled by the row's presenter.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.Holder> {
    public final ItemSpacingDecoration presenter;
    public List<MoreMenuItem> items;

    public MoreAdapter(Context context, List<MoreMenuItem> items) {
        // One presenter instance serves all rows instead of one per bind.
        this.presenter = new ItemSpacingDecoration(context);
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_more, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setOption(items.get(position));
        // The row's binding passes the tap to this shared presenter.
        holder.binding.setPresenter(presenter);
        // Binds at once so a recycled row shows its own option immediately.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Holds one row's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final SettingsItemBinding binding;

        public Holder(SettingsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
