/*
 * Inflates each of the app's layouts and binds it through DataBindingUtil. It checks that the
 * layout id selects the expected generated binding class, and that the binding wraps the exact
 * view that was inflated. A second test shows that bind compares the root's tag with the layout
 * id: a tag naming another layout, or no tag at all, is refused.
 */
package com.evteren.garhtardaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import app.binding.*;

import com.garhtardaw.garhtardaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each layout, inflated and bound through DataBindingUtil, gives its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Robolectric's application context, used for every inflation in both tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLayoutGivesItsBinding() {
        // Each row pairs a layout id with the binding class bind must return for it. A layout
        // missing from this table is not checked at all.
        Object[][] layouts = {
                {R.layout.activity_about, AboutScreenBinding.class},
                {R.layout.activity_category, AppBarAdBinding.class},
                {R.layout.activity_favourite, FavouriteListBinding.class},
                {R.layout.activity_garhtardaw, CollapsingBinding.class},
                {R.layout.activity_garhtardaw_list, BoycottListBinding.class},
                {R.layout.activity_language, LanguageBinding.class},
                {R.layout.activity_main, HomeBinding.class},
                {R.layout.activity_search, MantraListBinding.class},
                {R.layout.activity_splash_screen, ProgressBinding.class},
                {R.layout.custom_toast, TextItemBinding.class},
                {R.layout.empty_layout, EmptyStateBinding.class},
                {R.layout.fragment_category_list, CategoryBinding.class},
                {R.layout.fragment_favourite_list, FavouriteListFragmentBinding.class},
                {R.layout.fragment_garhtardaw, ToolbarOnlyBinding.class},
                {R.layout.fragment_garhtardaw_list, GarhtardawListBinding.class},
                {R.layout.fragment_more, VersionListBinding.class},
                {R.layout.item_bookmark, LabelCodeBinding.class},
                {R.layout.item_category, CategoryItemBinding.class},
                {R.layout.item_garhtardaw, ListItemBinding.class},
                {R.layout.item_more, SettingsItemBinding.class},
                {R.layout.item_search, CardItemBinding.class},
                {R.layout.nav_header_main, EmptyLayoutBinding.class},
        };
        for (Object[] layout : layouts) {
            int id = (Integer) layout[0];
            // Passing a FrameLayout parent with attachToRoot false gives the root layout params
            // without adding it to the parent. The returned view is then the layout's own top
            // view, which is what bind receives.
            View root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            // The first argument, the binding component, is null. The class is chosen from the id
            // together with the root view.
            ViewDataBinding binding = DataBindingUtil.bind(null, root, id);
            assertEquals(layout[1], binding.getClass());
            // Reference comparison rather than equals: the binding must hold the inflated view
            // itself.
            assertTrue(binding.getRoot() == root);
        }
    }

    @Test
    public void rootWithWrongTagIsRefused() {
        View root = LayoutInflater.from(context).inflate(R.layout.item_category, new FrameLayout(context), false);
        // This tag names item_more while the id is item_category, so bind must refuse the root
        // with a message that names the layout the tag points to.
        root.setTag("layout/item_more_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(null, root, R.layout.item_category));
        assertTrue(e.getMessage().contains("item_more"));
        // With the tag removed bind still fails. Only RuntimeException is required, so the exact
        // exception type is left open.
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> DataBindingUtil.bind(null, root, R.layout.item_category));
    }
}
