// Stand-in for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

/** Something with a lifecycle: an activity, a fragment or a fragment's view. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
