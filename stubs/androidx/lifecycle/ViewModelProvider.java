// Stand-in for androidx.lifecycle.ViewModelProvider (with the default AndroidViewModelFactory).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Gives the owner's one view model of a class, made at first use through its public
 * (Application) constructor, which gets the owner's application, or its no-arg constructor.
 */
public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Any class is accepted here; the library rejects local and anonymous classes with
        // IllegalArgumentException.
        Map<String, ViewModel> models = owner.getViewModelStore().map;
        ViewModel model = models.get(modelClass.getName());
        if (model == null) {
            model = create(modelClass);
            models.put(modelClass.getName(), model);
        }
        return modelClass.cast(model);
    }

    private <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application());
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private Application application() {
        Activity activity = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (Activity) owner;
        return activity.getApplication();
    }
}
