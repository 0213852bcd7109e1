/*
 * Declares item queries returned as observable lists of CardItem, plus one write that sets an
 * item's bookmark value.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.CardItem;

public interface ItemDao {
    LiveData<List<CardItem>> getAll();

    LiveData<List<CardItem>> getByCategory(int categoryId);

    LiveData<List<CardItem>> getBookmarked();

    LiveData<List<CardItem>> searchByName(String searchKey);

    void setBookmark(int id, int bookmark);
}
