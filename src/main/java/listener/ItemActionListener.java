package listener;

import model.CardItem;

/**
 * Receives a tap on a verse row together with the row's item.
 */
public interface ItemActionListener {
    /**
     * Implemented by ItemNavigator, which reads the columns from item.text.
     */
    void onItemClick(CardItem item);
}
