// Stand-in for androidx.fragment.app.Fragment (under the R8 short names the app calls).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.k_2;

/**
 * A part of a screen, run by its activity's FragmentManager: F (onCreate), onCreateView (the view
 * goes in the container), R (after the view is created), N (onResume), J (onDestroyView, after the
 * view's lifecycle owner B() ends) and G (onDestroy).
 */
public class Fragment implements k_2, ViewModelStoreOwner {
    /** mCalled: set by the overrides; not checked. */
    public boolean S;
    /** mArguments. */
    public Bundle u;
    private final Lifecycle lifecycle = new Lifecycle();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private FragmentActivity host;
    private View view;
    private Lifecycle viewLifecycle;
    private k_2 viewLifecycleOwner;

    public void setArguments(Bundle args) {
        u = args;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** onCreate. */
    public void F(Bundle savedInstanceState) {
    }

    /** Restores child fragments after onCreate; there are none. */
    public void f0() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs after the view is created and in its container. */
    public void R() {
    }

    /** onResume. */
    public void N() {
    }

    /** onDestroyView. */
    public void J() {
    }

    /** onDestroy. */
    public void G() {
    }

    /** getActivity: the host, or null before the fragment is added. */
    public final FragmentActivity o() {
        return host;
    }

    /** requireActivity. */
    public final FragmentActivity Z() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** requireContext. */
    public final Context l() {
        return Z();
    }

    /** getViewLifecycleOwner: the owner of the current view; null before it is created. */
    public final k_2 B() {
        return viewLifecycleOwner;
    }

    /** Creates the fragment and its view in the container. */
    void create(FragmentActivity activity, ViewGroup container) {
        host = activity;
        F(null);
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            Lifecycle ownLifecycle = new Lifecycle();
            viewLifecycle = ownLifecycle;
            viewLifecycleOwner = () -> ownLifecycle;
            container.addView(view);
            R();
        }
    }

    /** Follows the host to the state: N when it resumes; when destroyed, the view goes first (J), then G. */
    void moveTo(Lifecycle.State state) {
        if (state == Lifecycle.State.DESTROYED) {
            if (view != null) {
                viewLifecycle.setCurrentState(state);
                J();
                ((ViewGroup) view.getParent()).removeView(view);
                view = null;
            }
            lifecycle.setCurrentState(state);
            G();
            return;
        }
        if (state == Lifecycle.State.RESUMED && lifecycle.getCurrentState() != state) {
            N();
        }
        lifecycle.setCurrentState(state);
        if (view != null) {
            viewLifecycle.setCurrentState(state);
        }
    }
}
