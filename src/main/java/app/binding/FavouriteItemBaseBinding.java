/*
 * Declares the variables and title view of a favourite item binding, a unicode flag, a card item
 * and an action handler, with abstract setters for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import model.CardItem;

public abstract class FavouriteItemBaseBinding extends ViewDataBinding {
  public Boolean unicode;

  public CardItem item;

  public ItemActionListener handler;

  public final TextView titleView;

  public FavouriteItemBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setUnicode(Boolean unicode);

  public abstract void setHandler(ItemActionListener handler);

  public abstract void setItem(CardItem item);

}
