/*
 * Lists the items of one category. onCreate reads the category id and its two names from the
 * arguments. onViewCreated resolves the language, gets the view model and observes getByCategory
 * through GarhtardawObserver to build the adapter. onResume adds a GarhtardawByCategoryObserver
 * for a non-zero category and sets the toolbar title to the name that matches the language.
 * onDestroyView drops the binding and adapter so that the next view builds a new adapter.
 */
package ui.fragments;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import adapters.GarhtardawAdapter;
import app.binding.RecyclerBinding;
import locale.LocaleUtil;
import viewmodel.GarhtardawViewModel;

public class GarhtardawListFragment extends Fragment {
    public RecyclerBinding binding;
    public GarhtardawAdapter adapter;
    public String nameUnicode, nameZawgyi;
    /**
     * Stays 0, which equals NO_CATEGORY, when there are no arguments.
     */
    public int categoryId;
    public String language = "my";
    public static final int NO_CATEGORY = 0;
    public GarhtardawViewModel viewModel;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f0();
        BaseBundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is missing, so an absent id behaves as NO_CATEGORY.
            categoryId = args.getInt("category_id");
            nameUnicode = args.getString("name_unicode");
            nameZawgyi = args.getString("name_zaw_gyi");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_garhtardaw_list, container, false),
                R.layout.fragment_garhtardaw_list);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(GarhtardawViewModel.class);
        context = getActivity();
        context.getResources();
        final String locale = LocaleUtil.getLanguage(requireContext());
        String lang;
        // Only "en" (in any case) selects English; everything else selects "my".
        if (locale.equalsIgnoreCase("en"))
        {
            lang = "en";
        }
        else {
            lang = "my";
        }
        context = LocaleUtil.setLocale(requireContext(), lang);
        context.getResources();
        // Stored because onResume reads it to choose which category name to show.
        language = lang;
        context = LocaleUtil.setLocale(requireContext(), lang);
        context.getResources();

        LocaleUtil.setLocale(requireContext(), language);

        binding.setLifecycleOwner(this);
        // This first observer is the one that creates the adapter, because adapter is null until
        // GarhtardawObserver's first emission.
        viewModel.getByCategory(categoryId).observe(getViewLifecycleOwner(), new GarhtardawObserver(this));
    }

    @Override
    public final void onResume() {
        mCalled = true;

        // A category id of 0 skips the extra observer, so only the onViewCreated subscription
        // remains.
        if (categoryId != NO_CATEGORY) {
            viewModel.getByCategory(categoryId).observe(getViewLifecycleOwner(), new GarhtardawByCategoryObserver(this, categoryId));
        }

        String subTitle;
        // Language "my" shows nameUnicode, and any other value, in practice "en", shows
        // nameZawgyi; either name may be null when the arguments lacked it.
        if (language.equals("my")) {
            subTitle = nameUnicode;
        } else {
            subTitle = nameZawgyi;
        }

        ((MainActivity) requireActivity()).setToolbarTitle(subTitle);
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void onDestroyView() {
        // With adapter null, the next view's GarhtardawObserver creates and attaches a new
        // adapter.
        binding = null;
        adapter = null;
        mCalled = true;
    }
}
