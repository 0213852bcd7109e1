package ui.fragments;

import androidx.lifecycle.Observer;

import adapters.GarhtardawAdapter;

import java.util.List;

public final class GarhtardawObserver implements Observer {
    public final GarhtardawListFragment fragment;

    public GarhtardawObserver(GarhtardawListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // The adapter is created only once; newer lists, such as one with a changed bookmark, replace
        // its items.
        if (fragment.adapter == null) {
            fragment.adapter = new GarhtardawAdapter(fragment.context, list);
            fragment.adapter.setItems(list);
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.setItems(list);
        }
        // Applies pending binding changes right away.
        fragment.binding.executePendingBindings();
    }
}
