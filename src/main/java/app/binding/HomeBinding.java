/*
 * Binds the home screen layout and starts the search activity when its search card is tapped. The
 * constructor maps ten view slots, passes the ad view, category list, header, search label and two
 * frames to the superclass, keeps the root frame and search card, and schedules a first bind. The
 * only binding work is installing the click listener on a full rebind. The presenter is read at
 * click time, so setPresenter just records it and marks bit 0x1.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garhtardaw.garhtardaw.R;
import com.evteren.garhtardaw.activity.SearchActivity;
import com.google.android.gms.ads.AdView;

import callback.CardClickListener;
import navigation.SearchNavigator;

public final class HomeBinding extends HomeBaseBinding implements CardClickListener.Listener {
  public long dirtyFlags;

  public final FrameLayout rootFrame;

  public final CardView searchCard;

  public final CardClickListener clickListener;

  /**
   * Slots 2 to 9 come from view ids; slots 0 and 1, the root frame and search card, have no entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_imageview, 2);
    sViewsWithIds.put(R.id.lblHeader, 3);
    sViewsWithIds.put(R.id.search_image, 4);
    sViewsWithIds.put(R.id.lblSearch, 5);
    sViewsWithIds.put(R.id.category_rv, 6);
    sViewsWithIds.put(R.id.main_frame_category, 7);
    sViewsWithIds.put(R.id.main_frame, 8);
    sViewsWithIds.put(R.id.adView, 9);
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AdView) bindings[9]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[7]
        );
    AppCompatImageView mainImage = (AppCompatImageView) bindings[2];
    AppCompatImageView searchImage = (AppCompatImageView) bindings[4];
    this.dirtyFlags = -1L;
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.searchCard = (CardView) bindings[1];
    this.searchCard.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new CardClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setPresenter(SearchNavigator presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only the full-rebind bit installs the listener; setPresenter sets 0x1, which this test
    // ignores, so calling it never reinstalls the listener.
    if ((dirtyFlags & 0x4L) != 0) {
        this.searchCard.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void onCardClick() {
    SearchNavigator presenter = this.presenter;
    // With no presenter there is no context to start from, so a tap before setPresenter does
    // nothing.
    if (presenter != null) {
        Intent intent = new Intent(presenter.context, SearchActivity.class);
        // NEW_TASK, so the start works with any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        presenter.context.startActivity(intent);
    }
  }
}
