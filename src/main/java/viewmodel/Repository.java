package viewmodel;

import android.content.Context;

import app.dao.CategoryDao;
import app.dao.ItemDao;

import com.evteren.garhtardaw.db.AppDatabase;

/**
 * The DAOs of the shared app database, as the view models hand them out.
 */
public final class Repository {
    public final CategoryDao categoryDao;
    public final ItemDao garhtardawDao;

    public Repository(Context context) {
        // getInstance gives the database every Repository shares, so both DAOs read the same
        // database.
        AppDatabase db = AppDatabase.getInstance(context);
        categoryDao = db.category_dao();
        garhtardawDao = db.garhtardaw_dao();
    }
}
