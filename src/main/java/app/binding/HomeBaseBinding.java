/*
 * Holds the home screen's views and its search presenter for a concrete binding to fill in; the
 * constructor only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import navigation.SearchNavigator;

public abstract class HomeBaseBinding extends ViewDataBinding {
  /**
   * Written by setPresenter in the subclass and read when the search card is clicked.
   */
  public SearchNavigator presenter;

  public final AdView adView;

  public final RecyclerView categoryList;

  public final TextView headerView;

  public final TextView searchLabel;

  public final FrameLayout mainFrame;

  public final FrameLayout categoryFrame;

  public HomeBaseBinding(Object _bindingComponent, View _root, AdView adView,
      RecyclerView categoryList, TextView headerView, TextView searchLabel, FrameLayout mainFrame,
      FrameLayout categoryFrame) {
    // Passes 0 as the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.categoryList = categoryList;
    this.headerView = headerView;
    this.searchLabel = searchLabel;
    this.mainFrame = mainFrame;
    this.categoryFrame = categoryFrame;
  }

  public abstract void setPresenter(SearchNavigator presenter);

}
