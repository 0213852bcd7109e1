package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Search screen views, including the included empty state binding, plus an active flag.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
  public boolean active;

  public final AdView adView;

  public final FilterBinding emptyState;

  public final SearchView searchView;

  public final RecyclerView resultList;

  public SearchBaseBinding(Object _bindingComponent, View _root, AdView adView,
      FilterBinding emptyState, SearchView searchView, RecyclerView resultList) {
    // 1 observed field: the empty state include is tracked as a child binding.
    super(_bindingComponent, _root, 1);
    this.adView = adView;
    this.emptyState = emptyState;
    this.searchView = searchView;
    this.resultList = resultList;
  }

  /**
   * Stores the active flag and triggers a rebind in the subclass.
   */
  public abstract void setActive(boolean active);

}
