// Stand-in for androidx.lifecycle.k_2, the R8 short name of LifecycleOwner.
package androidx.lifecycle;

/** A lifecycle owner under its short name. */
public interface k_2 extends LifecycleOwner {
}
