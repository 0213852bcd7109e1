/*
 * Binds a card list item: a CardView holding a title TextView, whose text is picked from the
 * item's text by the unicode flag, and whose clicks go to the handler with the current item. Each
 * setter stores its value, sets a bit in dirtyFlags (1 handler, 2 unicode, 4 item, 8 full refresh)
 * and requests a rebind. executeBindings later reads and clears those bits under the lock and
 * updates only the views they touch. The constructor ends with invalidateAll so the first pass
 * sets the title and attaches the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends FavouriteItemBaseBinding implements callback.CardClickListener.Listener {

    public final CardView card;
    /**
     * Created once in the constructor with this binding as its listener, so card clicks arrive in
     * onCardClick.
     */
    public final callback.CardClickListener clickHandler;
    public long dirtyFlags = -1L;

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array: slot 0 holds the card root and slot 1 the title
        // view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        titleView.setTag(null);
        card = (CardView) bindings[0];
        card.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        clickHandler = new callback.CardClickListener(this);
        // Replaces the field's initial -1 with the full-refresh bit 8, so the first pass sets the
        // title and the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.unicode;
        model.CardItem item = this.item;
        int checkedIndex = 0;
        // 0xe covers unicode (2), item (4) and full refresh (8); a change to only the handler (1)
        // leaves the title as it is.
        long checkedFlags = dirtyFlags & 0xeL;
        if (checkedFlags != 0L) {
            // safeUnbox turns a null unicode into false, so null selects the nameZawGyi text.
            if (ViewDataBinding.safeUnbox(checked)) {
                checkedIndex = 1;
            }
            if (checkedFlags != 0L) {
                if (checkedIndex != 0) {
                    // 0x20 or 0x10 records the chosen branch so that only that name is read below.
                    // Example: setUnicode(true) gives flags 2, checkedIndex 1 and bit 0x20, and
                    // the title becomes item.text.nameUnicode.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        String text = null;
        String uncheckedText;
        String checkedText;
        if ((0x30L & dirtyFlags) != 0L) {
            model.CardText cardText;
            // A null item or a null text leaves both names null, so the title adapter receives
            // null.
            if (item != null) {
                cardText = item.text;
            } else {
                cardText = null;
            }
            uncheckedText = (dirtyFlags & 0x10L) != 0L && cardText != null ? cardText.nameZawGyi : null;
            checkedText = (dirtyFlags & 0x20L) != 0L && cardText != null ? cardText.nameUnicode : null;
        } else {
            checkedText = null;
            uncheckedText = null;
        }
        long textFlags = 0xeL & dirtyFlags;
        if (textFlags != 0L) {
            text = checkedIndex != 0 ? checkedText : uncheckedText;
        }
        if (textFlags != 0L) {
            adapters.BindingAdapters.setText(titleView, text);
        }
        // Only invalidateAll sets bit 8, so the listener is attached on the first pass and on full
        // refreshes, not on each item change.
        if ((dirtyFlags & 8L) != 0L) {
            card.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onCardClick() {
        listener.ItemActionListener handler = this.handler;
        model.CardItem item = this.item;
        // The handler and item are read at click time, so clicks use the latest values without a
        // rebind. With no handler the click is ignored, and a null item is passed on as is.
        if ((handler != null ? 1 : 0) != 0) {
            handler.onItemClick(item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setUnicode(Boolean checked) {
        this.unicode = checked;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setItem(model.CardItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setHandler(listener.ItemActionListener handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
