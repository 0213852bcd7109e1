/*
 * Runs the app's splash screen. It shows a progress bar and a loading label, and picks Myanmar or
 * English for the UI. It starts observing the category list through the view model. It shows the
 * installed version name and may delete the stored database file, then posts a navigation runnable
 * to run after 500 ms.
 */
package com.evteren.garhtardaw.activity;

import observer.ObserverHolder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import ui.NavigateRunnable;

import locale.LocaleUtil;

import viewmodel.CategoryViewModel;

import java.io.File;
import java.util.ArrayList;

public class SplashScreenActivity extends MainActivity {

    public Resources resources;
    public Context context;
    public TextView statusText;

    //viewModel
    public CategoryViewModel viewModel;
    /**
     * Static, so every instance of this activity shares it; each onCreate replaces it with a new
     * empty list.
     */
    public static ArrayList items;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        statusText = findViewById(R.id.txtStatus);

        TextView versionNo = findViewById(R.id.txtPercentage);
        context = getApplicationContext();
        resources = context.getResources();

        // Only a case-insensitive "my" keeps Myanmar: "MY" gives "my", while "fr" or "en" gives
        // "en".
        String language = LocaleUtil.getLanguage(this);
        // any language other than Myanmar falls back to English
        String selectedLanguage = "my";
        if (language.equalsIgnoreCase("my")) {
            context = LocaleUtil.setLocale(this, "my");
            resources = context.getResources();
        } else {
            context = LocaleUtil.setLocale(this, "en");
            resources = context.getResources();
            selectedLanguage = "en";
        }
        // The locale is applied again with the chosen language, and resources is taken from the
        // returned context so the status text below is looked up in that language.
        context = LocaleUtil.setLocale(this, selectedLanguage);
        resources = context.getResources();
        statusText.setText(resources.getString(R.string.loading));
        LocaleUtil.setLocale(this, selectedLanguage);

        //viewModel
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        items = new ArrayList();
        // The activity is passed as the owner of this observation, and the observer object is
        // shared from ObserverHolder rather than created here.
        viewModel.repository.categoryDao.getCategories().observe(this, ObserverHolder.observer);

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = pInfo.versionName;
            String version = resources.getString(R.string.version)+versionName;
            // Any version name other than exactly "1.0.12", including a null one, deletes the
            // database file before the label is set.
            if (!"1.0.12".equals(versionName)) {
                deleteOldDatabase();
            }
            versionNo.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The no-argument Handler binds to the current thread's looper, which here is the main
        // thread, so the runnable runs there after 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new NavigateRunnable(this), 500);

    }

    public void deleteOldDatabase() {
        //Delete Old DB
        File oldDbFile = getDatabasePath("garhtardaw.db");
        if (oldDbFile.exists()) {
            boolean result = oldDbFile.delete();
            // The delete result is only logged; a failed delete does not stop startup.
            Log.d("SplashScreenActivity", result ? "Deleted Successful!" : "Deletion Unsuccessful!");
        }
    }

    /**
     * Left empty so the back key does not close the splash screen before navigation runs.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
