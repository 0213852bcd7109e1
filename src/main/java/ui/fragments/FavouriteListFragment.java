/*
 * Shows the bookmarked items. onCreateView inflates the binding and builds a context and resources
 * for "my" or "en". onViewCreated gets the view model, sets the binding's lifecycle owner and
 * initial empty flag, and observes the DAO's bookmarked list through a FavouriteObserver, which
 * creates or diffs the adapter and toggles the empty state. onResume titles the toolbar from the
 * localized resources. onDestroyView drops the binding and adapter.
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
import adapters.FavouriteAdapter;
import app.binding.ListBinding;
import locale.LocaleUtil;
import viewmodel.GarhtardawViewModel;

public class FavouriteListFragment extends Fragment {
    public ListBinding binding;
    public FavouriteAdapter favouriteAdapter;
    public Resources resources;
    public Context context;
    /**
     * Null until onCreateView picks "my" or "en".
     */
    public String currentLang;
    public GarhtardawViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_favourite_list, container, false),
                R.layout.fragment_favourite_list);
        String locale = LocaleUtil.getLanguage(requireContext());
        // Unlike CategoryListFragment, the default here is "en": only "my" (in any case) selects
        // Burmese, and everything else selects "en".
        if (locale.equalsIgnoreCase("my"))
        {
            context = LocaleUtil.setLocale(requireContext(), "my");
            currentLang = "my";
        }
        else {
            context = LocaleUtil.setLocale(requireContext(), "en");
            currentLang = "en";
        }

        // The locale is set again with the chosen language; resources are kept from the last
        // setLocale call.
        resources = context.getResources();
        context = LocaleUtil.setLocale(requireContext(), currentLang);
        resources = context.getResources();
        LocaleUtil.setLocale(requireContext(), currentLang);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        // The activity is cast to MainActivity without a null check, so this fragment must be
        // resumed while attached to MainActivity.
        mCalled = true;
        ((MainActivity) getActivity()).setToolbarTitle(resources.getString(R.string.nav_bookmark));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(GarhtardawViewModel.class);
        // Setting the lifecycle owner lets the binding's bound variables refresh while the
        // fragment is active.
        binding.setLifecycleOwner(this);
        // setShowEmpty(true) shows the list and hides the empty state until FavouriteObserver gets
        // the first list.
        binding.setShowEmpty(true);

        viewModel.repository.garhtardawDao.getBookmarked().observe(getViewLifecycleOwner(), new FavouriteObserver(this));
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
        // Clearing the adapter makes FavouriteObserver take its first-emission path again for a
        // recreated view.
        binding = null;
        favouriteAdapter = null;
        mCalled = true;
    }
}
