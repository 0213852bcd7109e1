// Stand-in for androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity's fragments, one per container. A committed fragment is added as soon as the host is
 * created and its container exists (else at the host's next lifecycle step), then follows the host.
 */
public class FragmentManager {
    private final FragmentActivity host;
    private final Map<Integer, Fragment> pending = new LinkedHashMap<>();
    private final Map<Integer, Fragment> added = new LinkedHashMap<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void enqueue(Map<Integer, Fragment> replacements) {
        pending.putAll(replacements);
        execPendingActions();
    }

    private void execPendingActions() {
        Lifecycle.State state = host.getLifecycle().getCurrentState();
        if (!state.isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        for (Integer containerId : new ArrayList<>(pending.keySet())) {
            ViewGroup container = host.findViewById(containerId);
            // A missing container waits for a later step here; the library throws
            // IllegalArgumentException.
            if (container == null) {
                continue;
            }
            Fragment fragment = pending.remove(containerId);
            Fragment old = added.put(containerId, fragment);
            if (old != null) {
                old.moveTo(Lifecycle.State.DESTROYED);
            }
            fragment.create(host, container);
            fragment.moveTo(state);
        }
    }

    /** Moves every fragment to the host's new state. */
    void dispatch(Lifecycle.State state) {
        execPendingActions();
        for (Fragment fragment : new ArrayList<>(added.values())) {
            fragment.moveTo(state);
        }
    }
}
