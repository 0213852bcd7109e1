// Stand-in for androidx.lifecycle.Observer.
package androidx.lifecycle;

/** Receives the values of a LiveData. */
public interface Observer<T> {
    void onChanged(T value);
}
