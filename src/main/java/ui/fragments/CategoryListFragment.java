package ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import adapters.CategoryAdapter;
import app.binding.RecyclerBinding2;
import app.dao.CategoryDao;
import locale.LocaleUtil;
import viewmodel.CategoryViewModel;

public class CategoryListFragment extends Fragment {
    public RecyclerBinding2 binding;
    public CategoryAdapter categoryAdapter;
    public Resources r;
    public Context c;
    /**
     * Defaults to "my" and is overwritten in onCreateView by the stored language.
     */
    public String currentLang  = "my";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (RecyclerBinding2) DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_category_list, container, false),
                R.layout.fragment_category_list);
        // The host context is replaced below by a locale-specific one, so these resources are not
        // the ones used for titles.
        c = o();
        r = c.getResources();
        String locale = LocaleUtil.getLanguage(l());
        // Any stored language other than "en" falls back to "my".
        if (locale.equalsIgnoreCase("en"))
        {
            c = LocaleUtil.setLocale(l(), "en");
            currentLang = "en";
        }
        else {
            c = LocaleUtil.setLocale(l(), "my");
            currentLang = "my";
        }

        // The locale is applied again with the chosen language; r ends up with resources from the
        // last setLocale call.
        r = c.getResources();
        c = LocaleUtil.setLocale(l(), currentLang);
        r = c.getResources();
        LocaleUtil.setLocale(l(), currentLang);

        return binding.P;
    }

    @Override
    public final void N() {
        S = true;
        // Skips setting the title when the fragment is not attached to a host.
        if (o() != null) {
            ((MainActivity) o()).setToolbarTitle(r.getString(R.string.garhtardaw));
        }
    }

    @Override
    public final void R() {
        ((CategoryDao) new ViewModelProvider(this).get(CategoryViewModel.class).repository.categoryDao)
                .getCategories().e(B(), new CategoryObserver(this));
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        f0();
        // Resources taken here are replaced by the localized ones in onCreateView.
        c = o();
        r = c.getResources();
    }

    @Override
    public final void J() {
        // Drops view references so the views can be released; observers rebuild the adapter when
        // the view is recreated.
        binding = null;
        categoryAdapter = null;
        S = true;
    }
}
