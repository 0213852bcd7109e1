// Stand-in for androidx.databinding.DataBindingComponent.
package androidx.databinding;

/** The binding component; the app passes none (null). */
public interface DataBindingComponent {
}
