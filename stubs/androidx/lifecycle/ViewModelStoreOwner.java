// Stand-in for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

/** Keeps view models: an activity or a fragment. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
