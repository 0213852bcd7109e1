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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garhtardaw.garhtardaw.R;

import activities.MainActivity;
import adapters.MoreAdapter;
import adapters.MoreDiffCallback;
import app.binding.MoreListBinding;
import navigation.ItemSpacingDecoration;
import locale.LocaleUtil;
import menu.MenuItem2;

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
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (MoreListBinding) DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_more, container, false),
                R.layout.fragment_more);
        context = o();
        resources = context.getResources();

        final String locale = LocaleUtil.getLanguage(l());
        // Stays "my" unless the stored language is something other than "my", which gives "en".
        String lang = "my";
        if (locale.equalsIgnoreCase("my"))
        {
            context = LocaleUtil.setLocale(l(), "my");
            resources = context.getResources();

        }
        else {
            context = LocaleUtil.setLocale(l(), "en");
            resources = context.getResources();
            lang = "en";
        }
        // The last setLocale decides the resources used for menu titles and the toolbar.
        context = LocaleUtil.setLocale(l(), lang);
        resources = context.getResources();

        LocaleUtil.setLocale(l(), lang);

        // The adapter starts with one list, then a freshly built equal list is diffed against it
        // and swapped in.
        MoreAdapter adapter = new MoreAdapter(l(), buildMenuItems());
        List<MenuItem2> result = buildMenuItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MoreDiffCallback(adapter, result));
        adapter.items = result;
        diffResult.dispatchUpdatesTo(adapter);

        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(l());
        binding.setMoreList(itemDecoration);

        return binding.P;
    }
    @Override
    public final void N() {
        S = true;
        if (o() != null) {
            ((MainActivity) o()).setToolbarTitle(resources.getString(R.string.app_name));
        }
    }
    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        f0();
    }

    @Override
    public final void G() {}

    /**
     * The four arrays are parallel, so index i of each makes one item; they must stay the same
     * length, because the loop is bounded by titles.
     */
    public final List<MenuItem2> buildMenuItems() {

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

        // These ids stand for the menu actions; each one must stay distinct from the others.
        ids = new int[]{
                100,
                102,
                103,
                104,
        };

        boolean[] visibility = new boolean[]{
                true,
                true,
                true,
                true,
        };

        List<MenuItem2> menuItems = new ArrayList<>();
        for (int i = 0 ; i < titles.length ; i++) {
            MenuItem2 menuItem = new MenuItem2(titles[i], icons[i], ids[i], visibility[i]);
            menuItems.add(menuItem);
        }
        return menuItems;
    }
}
