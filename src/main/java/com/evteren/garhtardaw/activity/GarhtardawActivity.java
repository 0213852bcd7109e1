/*
 * Rebuilds one verse from the Intent extras into a CardText, binds it, and titles the screen with
 * the name column for the stored language. The fab toggles the bookmark in memory at once, hands
 * the database write to a single background thread, then shows a toast. The DAO comes from the
 * repository of the activity's GarhtardawViewModel.
 */
package com.evteren.garhtardaw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import activities.MainActivity;
import app.binding.CollapsingBinding;
import app.dao.ItemDao;
import locale.LocaleUtil;
import model.CardText;
import util.ToastUtil;
import viewmodel.GarhtardawViewModel;

/**
 * Detail of one verse, handed in as Intent extras: the description for the language, the name as
 * title; the fab sets or clears the bookmark.
 */
public class GarhtardawActivity extends MainActivity {
    /** Bookmark writes run here, one after another, off the main thread. */
    public static final Executor WRITES = Executors.newSingleThreadExecutor();

    public CollapsingBinding binding;
    public CardText text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = LocaleUtil.getLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_garhtardaw);
        Intent intent = getIntent();
        text = new CardText();
        // A missing int extra gives 0 and a missing string extra gives null.
        text.id = intent.getIntExtra("id", 0);
        text.categoryId = intent.getIntExtra("category_id", 0);
        text.code = intent.getStringExtra("code");
        text.nameUnicode = intent.getStringExtra("name_unicode");
        text.nameZawGyi = intent.getStringExtra("name_zaw_gyi");
        text.descriptionUnicode = intent.getStringExtra("description_unicode");
        text.descriptionZawGyi = intent.getStringExtra("description_zaw_gyi");
        text.bookMark = intent.getIntExtra("book_mark", 0);
        text.extra1 = intent.getStringExtra("extra1");
        // Only "my" in any case picks the Unicode columns; other codes use the ZawGyi ones.
        boolean unicode = language.equalsIgnoreCase("my");
        binding.setLabelItem(text);
        binding.setVisible(unicode);
        setToolbarTitle(unicode ? text.nameUnicode : text.nameZawGyi);
        ItemDao dao = new ViewModelProvider(this).get(GarhtardawViewModel.class).repository.garhtardawDao;
        binding.fab.setOnClickListener(view -> {
            // 1 becomes 0; any other value, such as 0 from a missing extra, becomes 1.
            int bookMark = text.bookMark == 1 ? 0 : 1;
            // Copied into locals so the background task writes this tap's values even if a later
            // tap changes text before the task runs.
            int id = text.id;
            text.bookMark = bookMark;
            // The single thread runs writes in tap order, so after taps giving 1 then 0 the stored
            // bookmark ends as 0.
            WRITES.execute(() -> dao.setBookmark(id, bookMark));
            ToastUtil.show(this, getString(bookMark == 1 ? R.string.bookmark_added : R.string.bookmark_removed),
                    Toast.LENGTH_SHORT);
        });
    }
}
