/*
 * Shows the category list. onCreate first takes resources from the activity, and onCreateView then
 * replaces them with resources from a context localized to "en" or "my". onViewCreated observes
 * the categories from the view model's DAO through a CategoryObserver, which builds the adapter
 * the first time data arrives. onResume uses the localized resources for the toolbar title.
 * onDestroyView clears the binding and adapter so that a recreated view gets a new adapter.
 */
package ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import adapters.CategoryAdapter;
import app.binding.CategoryBaseBinding;
import locale.LocaleUtil;
import viewmodel.CategoryViewModel;

public class CategoryListFragment extends Fragment {
    public CategoryBaseBinding binding;
    public CategoryAdapter categoryAdapter;
    public Resources resources;
    public Context context;
    /**
     * Starts as "my" and is always reassigned in onCreateView.
     */
    public String currentLang  = "my";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_category_list, container, false),
                R.layout.fragment_category_list);
        context = getActivity();
        resources = context.getResources();
        String locale = LocaleUtil.getLanguage(requireContext());
        // Any language other than "en", ignoring case, falls to "my"; for example, "fr" gives
        // "my".
        if (locale.equalsIgnoreCase("en"))
        {
            context = LocaleUtil.setLocale(requireContext(), "en");
            currentLang = "en";
        }
        else {
            context = LocaleUtil.setLocale(requireContext(), "my");
            currentLang = "my";
        }

        // The locale is applied again with the chosen language; resources end up from the last
        // setLocale call.
        resources = context.getResources();
        context = LocaleUtil.setLocale(requireContext(), currentLang);
        resources = context.getResources();
        LocaleUtil.setLocale(requireContext(), currentLang);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // Skips the title update when the fragment has no activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setToolbarTitle(resources.getString(R.string.garhtardaw));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is tied to the view lifecycle, so it stops with the view, and each new view
        // registers its own observer.
        new ViewModelProvider(this).get(CategoryViewModel.class).repository.categoryDao
                .getCategories().observe(getViewLifecycleOwner(), new CategoryObserver(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f0();
        context = getActivity();
        resources = context.getResources();
    }

    @Override
    public final void onDestroyView() {
        // A null adapter makes CategoryObserver build and attach a fresh adapter for the next
        // view's RecyclerView.
        binding = null;
        categoryAdapter = null;
        mCalled = true;
    }
}
