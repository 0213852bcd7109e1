/*
 * Declares read access to category rows as an observable list.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Category;

public interface CategoryDao {
    LiveData<List<Category>> getCategories();
}
