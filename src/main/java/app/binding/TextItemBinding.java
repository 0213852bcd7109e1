/*
 * Binds a LinearLayout row holding one TextView to the text variable. setText sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings applies the text when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding extends TextBinding {

    public final TextView textView;
    public long dirtyFlags = -1L;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        view.setTag(com.garhtardaw.garhtardaw.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 3 covers both bits. Example: setText("abc") gives flags 1, and the pass hands "abc"
        // to the adapter; a null text is passed on as null.
        if ((dirtyFlags & 3L) != 0L) {
            adapters.BindingAdapters.setText(textView, text);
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
            // Bit 2 makes the first pass push the current text, which is null until setText is
            // called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
