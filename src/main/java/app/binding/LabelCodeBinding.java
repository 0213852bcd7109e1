/*
 * Binds a CardView row that shows a CardItem's name and forwards taps to an ItemActionListener.
 * The setters store the Boolean flag, the item and the listener, each marking its own dirty bit.
 * executeBindings chooses between the item's nameUnicode and nameZawGyi from the flag, writes the
 * label, and attaches the click callback only on a full invalidate. A tap reaches onCardClick,
 * which passes the current item to the listener if one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.CardClickListener;
import com.garhtardaw.garhtardaw.R;
import listener.ItemActionListener;
import model.CardItem;
import model.CardText;

public final class LabelCodeBinding extends LabelDetailBinding implements CardClickListener.Listener {

    /**
     * Only labelCode has an id entry; the label view in slot 1 is placed by mapBindings from its
     * binding tag, and slot 0 is the card root, so 3 slots are needed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.labelCode, 2);
    }
    
    public long dirtyFlags = -1L;

    public final CardView mboundView0;

    /**
     * Built with this binding as its Listener and installed as the card's click listener during
     * the first full pass, so taps come back to onCardClick.
     */
    public final CardClickListener mCallback5;

    public LabelCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LabelCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes labelView; slot 2, the view with id labelCode, is cast but not kept.
        super(bindingComponent, root, ((TextView) bindings[1]));
        final TextView labelCodeView;//unused
        labelCodeView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the pass scheduled by invalidateAll installs it on
        // the card.
        mCallback5 = new CardClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits used: 0x1 listener, 0x2 visible, 0x4 item, 0x8 full invalidate; 0x10 and
                // 0x20 are branch bits added during executeBindings. Only 0x8 installs the click
                // listener.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        CardItem labelItem = mLabelItem;
        boolean visibleBoolean = false;
        java.lang.String labelText = null;

        // 0xe covers visible, item and a full invalidate, but not the listener bit: changing only
        // the listener leaves the label text alone, because onCardClick reads mLabelListener at
        // tap time.
        if ((dirtyFlags & 0xeL) != 0) {

                // a null flag counts as false
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xeL) != 0) {
                if (visibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read labelItem.text
        CardText labelItemValueText = null;
        // read labelItem.text.nameZawGyi
        java.lang.String labelItemValueTextAltTitle = null;
        // read labelItem.text.nameUnicode
        java.lang.String labelItemValueTextTitle = null;

        // Entered only when a branch bit was set above. Example: setLabelItem alone gives flags
        // 0x4, and a null visible unboxes to false and adds 0x10, so nameZawGyi is read.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null item, or an item whose text is null, leaves both names null, and the
                // label is given null text.
                if (labelItem != null) {
                    labelItemValueText = labelItem.text;
                }
                if ((dirtyFlags & 0x10L) != 0 && labelItemValueText != null) {
                    labelItemValueTextAltTitle = labelItemValueText.nameZawGyi;
                }
                if ((dirtyFlags & 0x20L) != 0 && labelItemValueText != null) {
                    labelItemValueTextTitle = labelItemValueText.nameUnicode;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                labelText = (visibleBoolean) ? labelItemValueTextTitle : labelItemValueTextAltTitle;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setText(this.labelView, labelText);
        }
        // Only a full invalidate attaches the click listener; later setter calls never reattach
        // it, since mCallback5 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onCardClick() {
        // copy the fields for thread safety
        boolean labelListenerJavaLangObjectNull = false;
        ItemActionListener labelListener = mLabelListener;
        CardItem labelItem = mLabelItem;

        // Even when the listener is set, labelItem may still be null, and it is passed on
        // unchanged.
        labelListenerJavaLangObjectNull = (labelListener) != (null);
        if (labelListenerJavaLangObjectNull) {

            labelListener.onItemClick(labelItem);
        }
    }

    @Override
    public final void setVisible(java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setLabelItem(CardItem labelItem) {
        this.mLabelItem = labelItem;
        synchronized(this) {
            // Item changes mark 0x4, which the 0xe checks include, so the label text is recomputed
            // on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setLabelListener(ItemActionListener labelListener) {
        this.mLabelListener = labelListener;
        synchronized(this) {
            // The listener bit 0x1 lies outside every mask in executeBindings, so the rebind it
            // schedules writes no views.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
