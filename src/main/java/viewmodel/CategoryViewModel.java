package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * View model of the category screens; the categories come from its repository's categoryDao.
 */
public class CategoryViewModel extends ViewModel {
    public final Repository repository;

    public CategoryViewModel(Application application) {
        // Each view model builds its own Repository from the application.
        repository = new Repository(application);
    }
}
