/*
 * Declares the variables of a list item binding, a unicode flag, a card item and a click handler,
 * plus the title view, with abstract setters a concrete binding implements to mark its dirty bits.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import model.CardItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  public Boolean unicode;

  public CardItem item;

  public ItemActionListener handler;

  public final TextView titleView;

  public ListItemBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setUnicode(Boolean unicode);

  public abstract void setHandler(ItemActionListener handler);

  public abstract void setItem(CardItem item);

}
