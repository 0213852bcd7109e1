/*
 * Builds the home screen after the base class applies the stored language. The search card's
 * presenter is a SearchNavigator, and two fragments fill their containers: the categories and the
 * More menu.
 */
package com.evteren.garhtardaw.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import app.binding.HomeBinding;
import navigation.SearchNavigator;
import ui.fragments.CategoryListFragment;
import ui.fragments.MoreFragment;

/**
 * Home screen (activity_main): the search card, the categories and the More menu.
 */
public class HomeActivity extends MainActivity {
    public HomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setPresenter(new SearchNavigator(this));
        // Each container gets its own committed transaction; replace rather than add keeps one
        // fragment per container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame_category, new CategoryListFragment()).commit();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, new MoreFragment()).commit();
    }
}
