/*
 * Maps data-binding layout resource ids to binding classes for the app's layouts. A static
 * SparseIntArray turns each R.layout id into a private index from 1 to 22. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. Unknown ids give null, a missing tag raises RuntimeException and a wrong tag
 * raises IllegalArgumentException. collectDependencies adds the base-adapters mapper from the
 * androidx data-binding library so that its layouts are resolved as well.
 */
package com.evteren.garhtardaw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.garhtardaw.garhtardaw.R;

import app.binding.ToolbarOnlyBinding;
import app.binding.GarhtardawListBinding;
import app.binding.AboutScreenBinding;
import app.binding.AppBarAdBinding;
import app.binding.VersionListBinding;
import app.binding.FavouriteListBinding;
import app.binding.LabelCodeBinding;
import app.binding.CollapsingBinding;
import app.binding.CategoryItemBinding;
import app.binding.BoycottListBinding;
import app.binding.ListItemBinding;
import app.binding.LanguageBinding;
import app.binding.HomeBinding;
import app.binding.SettingsItemBinding;
import app.binding.MantraListBinding;
import app.binding.CardItemBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.ProgressBinding;
import app.binding.TextItemBinding;
import app.binding.EmptyStateBinding;
import app.binding.CategoryBinding;
import app.binding.FavouriteListFragmentBinding;

import text.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as "not one of these layouts".
   */
  private final static int LAYOUT_ACTIVITYABOUT = 1;

  private final static int LAYOUT_ACTIVITYCATEGORY = 2;

  private final static int LAYOUT_ACTIVITYFAVOURITE = 3;

  private final static int LAYOUT_ACTIVITYGARHTARDAW = 4;

  private final static int LAYOUT_ACTIVITYGARHTARDAWLIST = 5;

  private final static int LAYOUT_ACTIVITYLANGUAGE = 6;

  private final static int LAYOUT_ACTIVITYMAIN = 7;

  private final static int LAYOUT_ACTIVITYSEARCH = 8;

  private final static int LAYOUT_ACTIVITYSPLASHSCREEN = 9;

  private final static int LAYOUT_CUSTOMTOAST = 10;

  private final static int LAYOUT_EMPTYLAYOUT = 11;

  private final static int LAYOUT_FRAGMENTCATEGORYLIST = 12;

  private final static int LAYOUT_FRAGMENTFAVOURITELIST = 13;

  private final static int LAYOUT_FRAGMENTGARHTARDAW = 14;

  private final static int LAYOUT_FRAGMENTGARHTARDAWLIST = 15;

  private final static int LAYOUT_FRAGMENTMORE = 16;

  private final static int LAYOUT_ITEMBOOKMARK = 17;

  private final static int LAYOUT_ITEMCATEGORY = 18;

  private final static int LAYOUT_ITEMGARHTARDAW = 19;

  private final static int LAYOUT_ITEMMORE = 20;

  private final static int LAYOUT_ITEMSEARCH = 21;

  private final static int LAYOUT_NAVHEADERMAIN = 22;

  /**
   * Capacity 22 matches the 22 entries put in the static block, so the array does not need to grow
   * while being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class loads. The binding class chosen for each index is set by the
    // switch in getDataBinder, not by this table, and need not share the layout's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garhtardaw, LAYOUT_ACTIVITYGARHTARDAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garhtardaw_list, LAYOUT_ACTIVITYGARHTARDAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_list, LAYOUT_FRAGMENTFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garhtardaw, LAYOUT_FRAGMENTGARHTARDAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garhtardaw_list, LAYOUT_FRAGMENTGARHTARDAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garhtardaw, LAYOUT_ITEMGARHTARDAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Resolves one inflated root view to its binding: layout id to index, then index plus tag check
   * to a constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 and falls through to the final null return without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a view with no tag cannot be matched to any of
      // them and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Example: R.layout.activity_search maps to 8, and
      // a view tagged "layout/activity_search_0" yields a MantraListBinding; any other tag for
      // that layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_about is invalid. Received: ", tag));
        }
        // activity_category is bound with AppBarAdBinding, so the binding class name does not
        // follow the layout name here.
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new AppBarAdBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new FavouriteListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_favourite is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGARHTARDAW: {
          if ("layout/activity_garhtardaw_0".equals(tag)) {
            return new CollapsingBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_garhtardaw is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGARHTARDAWLIST: {
          if ("layout/activity_garhtardaw_list_0".equals(tag)) {
            return new BoycottListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_garhtardaw_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new MantraListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_splash_screen is invalid. Received: ", tag));
        }
        // The custom_toast layout is bound with TextItemBinding when its tag matches.
        case  LAYOUT_CUSTOMTOAST: {
          if ("layout/custom_toast_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for custom_toast is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for empty_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_category_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVOURITELIST: {
          if ("layout/fragment_favourite_list_0".equals(tag)) {
            return new FavouriteListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_favourite_list is invalid. Received: ", tag));
        }
        // fragment_garhtardaw is bound with ToolbarOnlyBinding, while fragment_garhtardaw_list
        // below uses GarhtardawListBinding.
        case  LAYOUT_FRAGMENTGARHTARDAW: {
          if ("layout/fragment_garhtardaw_0".equals(tag)) {
            return new ToolbarOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_garhtardaw is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGARHTARDAWLIST: {
          if ("layout/fragment_garhtardaw_list_0".equals(tag)) {
            return new GarhtardawListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_garhtardaw_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new VersionListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new LabelCodeBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for item_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGARHTARDAW: {
          if ("layout/item_garhtardaw_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for item_garhtardaw is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for item_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for item_search is invalid. Received: ", tag));
        }
        // The last index, 22; nav_header_main is bound with EmptyLayoutBinding.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for nav_header_main is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids not in the table, since every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It only inspects the first view's
   * tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table lookup, so views[0] is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws. A tag that is present falls
      // through, because this method has no switch and constructs no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs.
    return null;
  }

  /**
   * Lists the other mappers that data binding consults alongside this one; capacity 1 matches the
   * single entry added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
