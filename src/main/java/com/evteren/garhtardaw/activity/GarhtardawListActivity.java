package com.evteren.garhtardaw.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import app.binding.BoycottListBinding;
import ui.fragments.GarhtardawListFragment;

/**
 * The verses of one category: hosts GarhtardawListFragment with the intent's extras (category_id,
 * name_unicode, name_zaw_gyi) as its arguments; the fragment sets the title.
 */
public class GarhtardawListActivity extends MainActivity {
    public BoycottListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_garhtardaw_list);
        GarhtardawListFragment fragment = new GarhtardawListFragment();
        // All intent extras pass through unchanged. With no extras, the fragment gets null
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        // This runs on every onCreate, so after recreation the restored fragment is replaced by a
        // new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.boycott_list_fragment_container, fragment).commit();
    }
}
