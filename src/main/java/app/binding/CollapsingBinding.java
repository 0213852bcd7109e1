/*
 * Binds a collapsing-toolbar layout with zoom buttons, a floating action button, a banner ad and
 * one label TextView. The label is the only view driven by data. Its text comes from a CardText
 * item and a Boolean, and each setter marks its own dirty bit and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, decides which description field
 * to read from the Boolean, and pushes the result through BindingAdapters.setText. The zoom, image
 * and app-bar views are cast during construction but not kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import model.CardText;

public final class CollapsingBinding extends FabAdBinding {

    /**
     * Slot 1 is missing on purpose: the label TextView has no id entry, so mapBindings places it
     * from its binding tag, and the array needs 10 slots for slots 0 to 9.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(R.id.toolbar_layout, 3);
        viewIds.put(R.id.expandedImage, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.zoom_in, 6);
        viewIds.put(R.id.zoom_out, 7);
        viewIds.put(R.id.fab, 8);
        viewIds.put(R.id.adView, 9);
    }
    
    /**
     * Bits used: 0x1 visible changed, 0x2 label item changed, 0x4 full invalidate; 0x8 and 0x10
     * are set only inside executeBindings to pick the description branch. The initial -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CollapsingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private CollapsingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label slot is passed to the parent as labelView; its binding tag is cleared a few
        // lines below, after the root's.
        super(bindingComponent, root, ((AdView) bindings[9]), ((FloatingActionButton) bindings[8]), ((Toolbar) bindings[5]), ((TextView) bindings[1]));
        final AppBarLayout appBar;//unused
        appBar = (AppBarLayout) bindings[2];
        final AppCompatImageView expandedImage;//unused
        expandedImage = (AppCompatImageView) bindings[4];
        final CollapsingToolbarLayout toolbarLayout;//unused
        toolbarLayout = (CollapsingToolbarLayout) bindings[3];
        final AppCompatImageButton zoomInButton;//unused
        zoomInButton = (AppCompatImageButton) bindings[6];
        final AppCompatImageButton zoomOutButton;//unused
        zoomOutButton = (AppCompatImageButton) bindings[7];
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is the bit above the two setter bits, so the 0x7 checks in executeBindings
                // also match after a full invalidate. Assigning rather than OR-ing is fine because
                // 0x4 alone already reruns every step.
                dirtyFlags = 4L;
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
        // The flags are copied and zeroed inside the lock, so a setter running during the pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        CardText labelItem = mLabelItem;
        boolean visibleBoolean = false;
        java.lang.String labelText = null;

        // Runs when visible, the item or a full invalidate is dirty. For example, with
        // setVisible(TRUE) the flags are 0x1, and the unboxed value adds 0x10.
        if ((dirtyFlags & 0x7L) != 0) {

                // a null flag counts as false
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            // Sets exactly one branch bit, 0x10 for true or 0x8 for false, so the 0x18 block below
            // reads only the field that will be shown.
            if ((dirtyFlags & 0x7L) != 0) {
                if (visibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read labelItem.descriptionZawGyi
        java.lang.String labelItemAltBody = null;
        // read labelItem.descriptionUnicode
        java.lang.String labelItemBody = null;

        // A null item leaves both strings null, so the label receives null text.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0 && labelItem != null) {
                    labelItemAltBody = labelItem.descriptionZawGyi;
                }
                if ((dirtyFlags & 0x10L) != 0 && labelItem != null) {
                    labelItemBody = labelItem.descriptionUnicode;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: visible TRUE with an item gives its descriptionUnicode; visible null or
                // FALSE gives descriptionZawGyi.
                labelText = (visibleBoolean) ? labelItemBody : labelItemAltBody;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the text choice, so the label is refreshed only when
            // visible, the item or a full invalidate changed.
            BindingAdapters.setText(this.labelView, labelText);
        }
    }

    @Override
    public final void setVisible(java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // The field is written before the bit is set; notifyChange informs property observers,
            // and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setLabelItem(CardText labelItem) {
        this.mLabelItem = labelItem;
        synchronized(this) {
            // Same order as setVisible: store the item, mark bit 0x2, notify observers, then
            // schedule a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
}
