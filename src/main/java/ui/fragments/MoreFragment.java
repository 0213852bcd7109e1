/*
 * Builds the "More" menu screen. onCreateView inflates the binding and localizes the context and
 * resources to "my" or "en". It then builds the menu items from parallel arrays, hands them to a
 * MoreAdapter and applies a DiffUtil result for a second, identically built list. Finally it sets
 * a one-column grid layout and passes a spacing decoration to the binding. onResume titles the
 * toolbar with the app name using the same resources, so onCreateView must run before onResume.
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import adapters.MoreAdapter;
import adapters.MoreDiffCallback;
import app.binding.MoreListBinding;
import navigation.ItemSpacingDecoration;
import locale.LocaleUtil;
import menu.MoreMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends Fragment {
    public MoreListBinding binding;
    public Context context;
    public Resources resources;
    public int[] ids;
    public String[] titles;
    public int[] icons;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_more, container, false),
                R.layout.fragment_more);
        context = getActivity();
        resources = context.getResources();

        final String locale = LocaleUtil.getLanguage(requireContext());
        // Defaults to "my" and becomes "en" for any stored language other than "my".
        String lang = "my";
        if (locale.equalsIgnoreCase("my"))
        {
            context = LocaleUtil.setLocale(requireContext(), "my");
            resources = context.getResources();

        }
        else {
            context = LocaleUtil.setLocale(requireContext(), "en");
            resources = context.getResources();
            lang = "en";
        }
        context = LocaleUtil.setLocale(requireContext(), lang);
        // buildMenuItems reads these resources, so they must be assigned before it is called
        // below, because onCreate does not set them.
        resources = context.getResources();

        LocaleUtil.setLocale(requireContext(), lang);

        // The adapter starts with one list, and a second list built from the same strings, icons
        // and ids is diffed against it. The items are replaced between computing and dispatching
        // the diff, matching the order used in FavouriteObserver.
        MoreAdapter adapter = new MoreAdapter(requireContext(), buildMenuItems());
        List<MoreMenuItem> result = buildMenuItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MoreDiffCallback(adapter, result));
        adapter.items = result;
        diffResult.dispatchUpdatesTo(adapter);

        // A span count of 1 lays the entries out in a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(requireContext());
        // The decoration goes to a binding variable rather than straight to the RecyclerView, so
        // the layout's binding expression decides how it is applied.
        binding.setMoreList(itemDecoration);

        return binding.getRoot();
    }
    @Override
    public final void onResume() {
        mCalled = true;
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setToolbarTitle(resources.getString(R.string.app_name));
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f0();
    }

    @Override
    public final void onDestroy() {}

    /**
     * Each call rebuilds the titles, icons and ids fields and returns a new list. Entry i combines
     * titles[i], icons[i], ids[i] and enabled[i], so all four arrays must keep the same length and
     * order: for example, index 1 pairs the bookmark title with the bookmark icon and id 102.
     */
    public final List<MoreMenuItem> buildMenuItems() {

        titles = new String[]{
                resources.getString(R.string.language),
                resources.getString(R.string.nav_bookmark),
                resources.getString(R.string.nav_more_share),
                resources.getString(R.string.about_this_app),
        };

        icons = new int[]{
                R.drawable.ic_language,
                R.drawable.ic_menu_bookmark,
                R.drawable.ic_menu_share,
                R.drawable.ic_vector_info,
        };

        ids = new int[]{
                100,
                102,
                103,
                104,
        };

        // Every entry is currently enabled.
        boolean[] enabled = new boolean[]{
                true,
                true,
                true,
                true,
        };

        List<MoreMenuItem> menuItems = new ArrayList<>();
        // The loop is bounded by titles.length, so a shorter icons, ids or enabled array would
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0 ; i < titles.length ; i++) {
            MoreMenuItem menuItem = new MoreMenuItem(titles[i], icons[i], ids[i], enabled[i]);
            menuItems.add(menuItem);
        }
        return menuItems;
    }
}
