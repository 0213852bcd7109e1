/*
 * Binds a list card that shows an item's text in one of two encodings and reports taps to a
 * handler. Setters record the item, handler or unicode flag, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, picks the nameUnicode or nameZawGyi
 * field of the item's text and writes it to the title. The handler and item are read only when the
 * card is clicked, which passes the current item to the handler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;

import adapters.BindingAdapters;
import callback.CardClickListener;
import listener.ItemActionListener;
import model.CardItem;
import model.CardText;

public final class ListItemBinding extends ListItemBaseBinding implements CardClickListener.Listener {
  /**
   * Bits: 0x1 handler, 0x2 unicode, 0x4 item, 0x8 full rebind; 0x10 and 0x20 are added during
   * executeBindings for the ZawGyi and Unicode branches.
   */
  public long dirtyFlags;

  public final CardView card;

  public final CardClickListener clickListener;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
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
  public final void setItem(CardItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setHandler(ItemActionListener handler) {
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean unicode = this.unicode;
    String localString = null;
    CardItem item = this.item;
    boolean unicodeEnabled = false;
    String itemTextUnicode = null;
    String itemTextZawGyi = null;
    CardText localItemText = null;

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

    // 0x30 is set only when one of the branches was chosen, so the item's text is read only when
    // the title will be rewritten.
    if ((dirtyFlags & 0x30L) != 0) {

            if (item != null) {
                localItemText = item.text;
            }
    }
    if ((dirtyFlags & 0x20L) != 0) {

            // A null item or null text leaves both names null, and the title is set to null.
            // Example: setUnicode(true) with text present gives 0x2, then 0x20, so nameUnicode is
            // shown.
            if (localItemText != null) {
                itemTextUnicode = localItemText.nameUnicode;
            }
    }
    if ((dirtyFlags & 0x10L) != 0) {

            if (localItemText != null) {
                itemTextZawGyi = localItemText.nameZawGyi;
            }
    }

    if ((dirtyFlags & 0xeL) != 0) {

        localString = unicodeEnabled ? itemTextUnicode : itemTextZawGyi;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setText(this.titleView, localString);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.card.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void onCardClick() {
    ItemActionListener handler = this.handler;
    CardItem item = this.item;
    // The item is passed on as it stands, even if null.
    if (handler != null) {
        handler.onItemClick(item);
    }
  }
}
