// Stand-in for androidx.recyclerview.widget.RecyclerView (outside library).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list that holds one child view per adapter position, created and bound by its adapter
 * and kept in step with the adapter's notify calls. It neither scrolls nor recycles views.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Children always stack in one column (the app uses a single span). */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            insert(0, adapter.getItemCount());
        }
    }

    private void insert(int start, int count) {
        for (int position = start; position < start + count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.add(position, holder);
            // Every item gets a view here at once; the library creates views only for items on
            // screen.
            addView(holder.itemView, position);
        }
    }

    private void remove(int start, int count) {
        for (int i = 0; i < count; i++) {
            holders.remove(start);
            removeViewAt(start);
        }
    }

    private void change(int start, int count) {
        for (int position = start; position < start + count; position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /** Holds the view of one adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // A null view is kept here; the library throws IllegalArgumentException.
            this.itemView = itemView;
        }
    }

    /** Places the children; the stand-in has one vertical arrangement only. */
    public abstract static class LayoutManager {
    }

    /** Makes and binds the item views; each notify call updates the lists that show it at once. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) {
                view.rebuild();
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView view : views) {
                view.insert(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (RecyclerView view : views) {
                view.remove(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView view : views) {
                view.change(positionStart, itemCount);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }
    }
}
