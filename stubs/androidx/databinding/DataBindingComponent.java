// Stand-in for androidx.databinding.DataBindingComponent.
package androidx.databinding;

/** The binding component; the same thing as its short name {@link b_2} (C16). */
public interface DataBindingComponent extends b_2 {
}
