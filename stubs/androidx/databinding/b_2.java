// Stand-in for androidx.databinding.b_2, the R8 short name of DataBindingComponent.
package androidx.databinding;

/** The binding component under its short name; the app passes none (null). */
public interface b_2 {
}
