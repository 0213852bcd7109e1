// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

/** Screen data kept by a ViewModelStoreOwner; made by ViewModelProvider. */
public abstract class ViewModel {
}
