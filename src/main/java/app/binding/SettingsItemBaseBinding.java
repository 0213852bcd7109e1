/*
 * Declares a settings row binding: a menu option, a presenter whose context and resources are used
 * on click, and the title view, with abstract setters for each variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import menu.MoreMenuItem;
import navigation.ItemSpacingDecoration;

public abstract class SettingsItemBaseBinding extends ViewDataBinding {
  public MoreMenuItem option;

  public ItemSpacingDecoration presenter;

  public final TextView titleView;

  public SettingsItemBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setOption(MoreMenuItem option);

  public abstract void setPresenter(ItemSpacingDecoration presenter);

}
