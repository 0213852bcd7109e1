/*
 * Lets the user pick the app language. The spinner's entries come from R.array.languages, and
 * CODES maps a position back to a language code. The spinner opens on the stored language, and
 * each selection calls LocaleUtil.setLocale with the chosen code.
 */
package com.evteren.garhtardaw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import app.binding.LanguageBinding;
import locale.LocaleUtil;

/**
 * Language screen (activity_language): the spinner shows Myanmar and English, preset to the
 * stored language; choosing one stores it for the screens opened afterwards.
 */
public class LanguageActivity extends MainActivity implements AdapterView.OnItemSelectedListener {
    /** Language codes in the order of R.array.languages. */
    private static final String[] CODES = {"my", "en"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        setToolbarTitle(getString(R.string.language));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.languages, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.languageSpinner.setAdapter(adapter);
        // "en" gives position 1; any other stored code, "my" included, gives 0.
        binding.languageSpinner.setSelection("en".equals(LocaleUtil.getLanguage(this)) ? 1 : 0);
        // Set after the preset, so the listener is not attached while the stored language is being
        // selected.
        binding.languageSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 stores "my" and 1 stores "en"; the positions only line up when
        // R.array.languages has these two entries in this order.
        LocaleUtil.setLocale(this, CODES[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
