package com.evteren.garhtardaw.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import app.binding.FavouriteListBinding;
import ui.fragments.FavouriteListFragment;

/**
 * The bookmarked verses: hosts FavouriteListFragment, which shows the rows or the empty state and
 * sets the title.
 */
public class FavouriteActivity extends MainActivity {
    public FavouriteListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        // This runs on every onCreate, including recreation. A restored fragment is replaced by a
        // new one, not duplicated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.favourite_list_fragment_container, new FavouriteListFragment()).commit();
    }
}
