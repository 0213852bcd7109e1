package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model.CardItem;

/**
 * View model of the verse lists, the detail and the search: gives the verse DAO's live queries.
 */
public class GarhtardawViewModel extends ViewModel {
    public final Repository repository;

    /**
     * Each view model builds its own Repository, so each holds its own copies of the DAO
     * references.
     */
    public GarhtardawViewModel(Application app) {
        repository = new Repository(app);
    }

    /**
     * Returns the DAO's LiveData as is; observers see the category's verses once the query
     * delivers them.
     */
    public LiveData<List<CardItem>> getByCategory(int categoryId) {
        return repository.garhtardawDao.getByCategory(categoryId);
    }
}
