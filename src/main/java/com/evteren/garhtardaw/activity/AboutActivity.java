/*
 * Shows the about and credit texts after the base class has applied the stored language. Because
 * the locale is set before inflating, the title and texts are read from resources in that
 * language.
 */
package com.evteren.garhtardaw.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import app.binding.AboutScreenBinding;

/**
 * About screen (activity_about): the about and credit texts in the stored language.
 */
public class AboutActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: it sets the locale that the strings below are read in.
        super.onCreate(savedInstanceState);
        AboutScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setToolbarTitle(getString(R.string.about_this_app));
        binding.titleView.setText(R.string.about_text);
        binding.subtitleView.setText(R.string.credit_text);
    }
}
