/*
 * Binds one row of a settings menu and runs the option's action when the row is tapped. The option
 * supplies the title, icon and enabled state; executeBindings applies them together whenever the
 * option changes or a full rebind runs, using a lighter title color and an unclickable card when
 * the option is disabled. The presenter only provides the context and resources for a tap, so
 * setting it marks bit 0x1 but changes no view. onCardClick picks the action by the option's id:
 * one of three activities, a share chooser, or a toast for any other id.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garhtardaw.garhtardaw.R;
import com.evteren.garhtardaw.activity.AboutActivity;
import com.evteren.garhtardaw.activity.FavouriteActivity;
import com.evteren.garhtardaw.activity.LanguageActivity;

import adapters.BindingAdapters;
import callback.CardClickListener;
import menu.MoreMenuItem;
import navigation.ItemSpacingDecoration;
import util.ToastUtil;

public final class SettingsItemBinding extends SettingsItemBaseBinding implements CardClickListener.Listener {
  /**
   * Bits: 0x1 presenter, 0x2 option, 0x4 full rebind; 0x8 to 0x40 are added during executeBindings
   * from the enabled flag.
   */
  public long dirtyFlags;

  public final CardView itemCard;

  public final AppCompatImageView iconView;

  public final CardClickListener clickListener;

  /**
   * Ids fill slots 3 and 4; slots 0 to 2 are the card, icon and title.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 3);
    sViewsWithIds.put(R.id.icons, 4);
  }

  public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        );
    LinearLayout iconsLayout = (LinearLayout) bindings[4];
    RelativeLayout itemLayout = (RelativeLayout) bindings[3];
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.itemCard = (CardView) bindings[0];
    this.itemCard.setTag(null);
    this.iconView = (AppCompatImageView) bindings[1];
    this.iconView.setTag(null);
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
  public final void setPresenter(ItemSpacingDecoration presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setOption(MoreMenuItem option) {
    this.option = option;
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
    boolean optionEnabled = false;
    MoreMenuItem option = this.option;
    String optionTitle = null;
    int optionIconRes = 0;
    int titleTextColor = 0;

    // Mask 0x6 is the option and full-rebind bits. With a null option the title stays null,
    // enabled stays false and icon id 0 is applied, so the row shows as disabled.
    if ((dirtyFlags & 0x6L) != 0) {



            if (option != null) {
                optionTitle = option.title;
                optionEnabled = option.enabled;
                optionIconRes = option.iconRes;
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(optionEnabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: enabled true uses R.color.textColor; false uses R.color.textColorLight,
        // resolved as a color for the title view.
        titleTextColor = ViewDataBinding.getColorFromResource(titleView, optionEnabled ? R.color.textColor : R.color.textColorLight);
    }

    if ((dirtyFlags & 0x6L) != 0) {
        this.titleView.setEnabled(optionEnabled);
        BindingAdapters.setText(this.titleView, optionTitle);
        this.titleView.setTextColor(titleTextColor);
        // setOnClickListener makes a view clickable, so setClickable must follow it for a disabled
        // option to stay unclickable.
        this.itemCard.setOnClickListener(clickListener);
        this.itemCard.setClickable(optionEnabled);
        this.iconView.setImageResource(optionIconRes);
    }
  }
  // callback impls
  @Override
  public final void onCardClick() {
    ItemSpacingDecoration presenter = this.presenter;
    MoreMenuItem option = this.option;
    // Without a presenter there is no context, so a tap does nothing.
    if (presenter != null) {
        Intent intent;
        Context context;
        // Example: id 102 starts FavouriteActivity; an id such as 101 falls to default, shows a
        // toast and returns before any activity starts.
        switch (option.id) {
            case 100:
                intent = new Intent(presenter.context, LanguageActivity.class);
                context = presenter.context;
                break;
            case 102:
                intent = new Intent(presenter.context, FavouriteActivity.class);
                context = presenter.context;
                break;
            case 103:
                {
                    // Builds a plain-text share intent whose subject and body use app strings,
                    // then wraps it in a chooser so the user picks the target.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            " " + presenter.resources.getString(R.string.app_name) + " ");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "\n Check  " + presenter.resources.getString(R.string.garhtardaw)
                            + " with this app.\n\nhttps://play.google.com/store/apps/details?id=com.garhtardaw.garhtardaw\n\n");
                    context = presenter.context;
                    intent = Intent.createChooser(shareIntent, "choose one");
                    break;
                }
            case 104:
                intent = new Intent(presenter.context, AboutActivity.class);
                context = presenter.context;
                break;
            default:
                ToastUtil.show(presenter.context, "THIS OPTION IS UNDER DEVELOPMENT MODE!!", Toast.LENGTH_LONG);
                return;
        }
        // Reached only from the four matched ids, each of which assigns both intent and context.
        context.startActivity(intent);
    }
  }
}
