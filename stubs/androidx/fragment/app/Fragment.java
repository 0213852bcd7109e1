// Stand-in for androidx.fragment.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A part of a screen, run by its activity's FragmentManager: onCreate, onCreateView (the view goes
 * in the container), onViewCreated, onResume, onDestroyView (after the view's lifecycle owner ends)
 * and onDestroy.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /** Set by the overrides; not checked. */
    public boolean mCalled;
    private Bundle mArguments;
    private final Lifecycle lifecycle = new Lifecycle();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private FragmentActivity host;
    private View view;
    private Lifecycle viewLifecycle;
    private LifecycleOwner viewLifecycleOwner;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Restores child fragments after onCreate; there are none. */
    public void f0() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs after the view is created and in its container. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** The host, or null before the fragment is added. */
    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /** The owner of the current view; null before it is created. */
    public final LifecycleOwner getViewLifecycleOwner() {
        // Gives null with no view here, unlike the library, which throws IllegalStateException.
        return viewLifecycleOwner;
    }

    /** Creates the fragment and its view in the container. */
    void create(FragmentActivity activity, ViewGroup container) {
        host = activity;
        // savedInstanceState is always null here, unlike the library, which passes saved state
        // when restoring.
        onCreate(null);
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            Lifecycle ownLifecycle = new Lifecycle();
            viewLifecycle = ownLifecycle;
            viewLifecycleOwner = () -> ownLifecycle;
            container.addView(view);
            onViewCreated(view, null);
        }
    }

    /**
     * Follows the host to the state: onResume when it resumes; when destroyed, the view goes first
     * (onDestroyView), then onDestroy.
     */
    void moveTo(Lifecycle.State state) {
        if (state == Lifecycle.State.DESTROYED) {
            if (view != null) {
                viewLifecycle.setCurrentState(state);
                onDestroyView();
                ((ViewGroup) view.getParent()).removeView(view);
                view = null;
            }
            lifecycle.setCurrentState(state);
            onDestroy();
            return;
        }
        // Only onResume is called here; the library also calls onStart, onPause and onStop.
        if (state == Lifecycle.State.RESUMED && lifecycle.getCurrentState() != state) {
            onResume();
        }
        lifecycle.setCurrentState(state);
        if (view != null) {
            viewLifecycle.setCurrentState(state);
        }
    }
}
