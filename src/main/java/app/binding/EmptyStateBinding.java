/*
 * Binds an empty-state panel, a LinearLayout with an icon, a title and a message, driven by a list
 * status and a showEmpty flag. setStatus sets bit 1, setShowEmpty bit 2 and invalidateAll bit 4.
 * executeBindings updates the layout's visibility when bit 2 or 4 is set, and the icon and message
 * when bit 1 or 4 is set. The message text is read from resources of a context switched to the
 * language "en" or "my".
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EmptyStateBinding extends FilterBinding {

    public final LinearLayout emptyLayout;
    public final ImageView icon;
    public final TextView message;
    public final TextView title;
    public long dirtyFlags = -1L;

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots: the layout, the icon, the title and the message, in that
        // order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped from the layout.
    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        emptyLayout = (LinearLayout) bindings[0];
        emptyLayout.setTag(null);
        icon = (ImageView) bindings[1];
        icon.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        message = (TextView) bindings[3];
        message.setTag(null);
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
        model.ListType status = this.status;
        boolean showEmpty = this.showEmpty;
        int visibility = View.VISIBLE;
        // 6 covers showEmpty (2) and full refresh (4). Example: setShowEmpty(true) gives flags 2
        // and hidden false, so the layout is set to GONE; with false it stays VISIBLE.
        long visibilityBits = dirtyFlags & 6L;
        if (visibilityBits != 0L) {
            boolean hidden = !showEmpty;
            if (visibilityBits != 0L) {
                dirtyFlags |= hidden ? 16L : 8L;
            }
            if (!hidden) {
                // Layout is hidden when showEmpty is true, shown otherwise.
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            emptyLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The status ordinal picks the icon: 0 gives the bookmark border drawable and 1 the
            // launcher mipmap; any other ordinal leaves the current icon.
            int iconOrdinal = status.ordinal();
            if (iconOrdinal != 0) {
                if (iconOrdinal == 1) {
                    icon.setImageResource(com.garhtardaw.garhtardaw.R.mipmap.ic_launcher);
                }
            } else {
                icon.setImageResource(com.garhtardaw.garhtardaw.R.drawable.ic_bookmark_border);
            }
            // The title's localized resources are looked up but not applied.
            Context titleContext = title.getContext();
            // Any language other than en, compared case-insensitively, is treated as my.
            String titleLang = locale.LocaleUtil.getLanguage(titleContext);
            if (titleLang.equalsIgnoreCase("en")) {
                titleContext = locale.LocaleUtil.setLocale(titleContext, "en");
                titleLang = "en";
            } else {
                titleContext = locale.LocaleUtil.setLocale(titleContext, "my");
                titleLang = "my";
            }
            titleContext = locale.LocaleUtil.setLocale(titleContext, titleLang);

            Context messageContext = message.getContext();
            String lang = locale.LocaleUtil.getLanguage(messageContext);
            if (lang.equalsIgnoreCase("en")) {
                messageContext = locale.LocaleUtil.setLocale(messageContext, "en");
                lang = "en";
            } else {
                messageContext = locale.LocaleUtil.setLocale(messageContext, "my");
                lang = "my";
            }
            messageContext = locale.LocaleUtil.setLocale(messageContext, lang);
            // The message string is read from the resources of the context set to the chosen
            // language, not from the view's own context.
            android.content.res.Resources messageResources = messageContext.getResources();
            int ordinal = status.ordinal();
            // Ordinal 0 shows empty_favourite and ordinal 1 shows empty_mantras. Any other ordinal
            // returns at once and leaves the message unchanged; this is the last step of the pass,
            // so nothing else is skipped.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return;
                }
                message.setText(messageResources.getString(com.garhtardaw.garhtardaw.R.string.empty_mantras));
            } else {
                message.setText(messageResources.getString(com.garhtardaw.garhtardaw.R.string.empty_favourite));
            }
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
            // Bit 4 falls under both the visibility mask and the status mask, so a full refresh
            // redraws every view. status must be set by then, because its ordinal is read.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setStatus(model.ListType status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
