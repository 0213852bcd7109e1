/*
 * Binds a category card: it shows the category's name in one of two encodings and, when the card
 * is tapped, starts a list activity with the category's id and both names as extras. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views those bits affect. The label depends
 * on both the unicode flag and the category, while the navigator and category are read only at
 * click time by onCardClick, through the CardClickListener built in the constructor.
 */
package app.binding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;
import com.evteren.garhtardaw.activity.GarhtardawListActivity;

import adapters.BindingAdapters;
import callback.CardClickListener;
import model.Category;
import navigation.CategoryNavigator;

public final class CategoryItemBinding extends LabelSelectionBinding implements CardClickListener.Listener {
  /**
   * Bits: 0x1 navigator, 0x2 unicode flag, 0x4 category, 0x8 full rebind; 0x10 and 0x20 are added
   * only inside executeBindings to pick the nameZawGyi or nameUnicode field.
   */
  public long dirtyFlags;

  public final CardView card;

  public final CardClickListener clickListener;

  public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.labelView.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new CardClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
  public final void setLabelListener(CategoryNavigator labelListener) {
    this.labelListener = labelListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The change is announced before the rebind is requested.
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setUnicode(Boolean unicode) {
    this.unicode = unicode;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setLabelItem(Category labelItem) {
    this.labelItem = labelItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step, so a setter that runs during this pass leaves
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean unicode = this.unicode;
    boolean unicodeEnabled = false;
    Category labelItem = this.labelItem;
    String label = null;
    String labelItemNameUnicode = null;
    String labelItemNameZawGyi = null;

    // Mask 0xe covers the unicode, category and full-rebind bits; the navigator bit 0x1 alone
    // changes no view. Example: setUnicode(null) gives 0x2, safeUnbox turns null into false, 0x10
    // is added and the nameZawGyi field is shown.
    if ((dirtyFlags & 0xeL) != 0) {

        unicodeEnabled = ViewDataBinding.safeUnbox(unicode);
        if((dirtyFlags & 0xeL) != 0) {
            if(unicodeEnabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {

            // A null category leaves the name null, so the label is set to null.
            if (labelItem != null) {
                labelItemNameUnicode = labelItem.nameUnicode;
            }
    }
    if ((dirtyFlags & 0x10L) != 0) {

            if (labelItem != null) {
                labelItemNameZawGyi = labelItem.nameZawGyi;
            }
    }

    if ((dirtyFlags & 0xeL) != 0) {

        label = unicodeEnabled ? labelItemNameUnicode : labelItemNameZawGyi;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setText(this.labelView, label);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Installed on full rebinds only; the listener reads the current fields when clicked, so
        // later setter calls need no reinstall.
        this.card.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void onCardClick() {
    CategoryNavigator labelListener = this.labelListener;
    Category labelItem = this.labelItem;
    if (labelListener != null) {
        Intent intent = new Intent(labelListener.context, GarhtardawListActivity.class);
        // Needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category_id", labelItem.id);
        intent.putExtra("name_unicode", labelItem.nameUnicode);
        intent.putExtra("name_zaw_gyi", labelItem.nameZawGyi);
        labelListener.context.startActivity(intent);
    }
  }
}
