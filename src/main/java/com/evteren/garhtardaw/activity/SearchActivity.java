/*
 * Searches verses as the user types. Every text change or submit calls search, which stops
 * observing the previous query's LiveData, asks the DAO for a new one and observes it. The single
 * shared observer puts the results in the adapter and toggles the empty state.
 */
package com.evteren.garhtardaw.activity;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import java.util.ArrayList;
import java.util.List;

import activities.MainActivity;
import adapters.SearchAdapter;
import app.binding.MantraListBinding;
import app.dao.ItemDao;
import model.CardItem;
import viewmodel.GarhtardawViewModel;

/**
 * Search: the SearchView's text, as typed and as submitted, is looked up in both name columns; the
 * matches are listed, or the empty state shows when there are none.
 */
public class SearchActivity extends MainActivity {
    public MantraListBinding binding;
    public SearchAdapter adapter;
    public ItemDao dao;
    /** The query shown now; a new text stops observing it. */
    public LiveData<List<CardItem>> results;
    /**
     * One observer shared by all queries, so the old query's LiveData can drop it by reference.
     */
    public final Observer<List<CardItem>> observer = items -> {
        adapter.setItems(items);
        // An empty result sets active to false, which shows the empty state.
        binding.setActive(!items.isEmpty());
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        adapter = new SearchAdapter(this, new ArrayList<>());
        binding.resultList.setAdapter(adapter);
        dao = new ViewModelProvider(this).get(GarhtardawViewModel.class).repository.garhtardawDao;
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning true marks the event handled, both on submit and on each change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });
    }

    public void search(String text) {
        // Detaching first keeps an earlier, slower query from replacing the rows of the current
        // one.
        if (results != null) {
            results.removeObserver(observer);
        }
        // The text is wrapped in % signs: typing ab passes "%ab%".
        results = dao.searchByName("%" + text + "%");
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        results.observe(this, observer);
    }
}
