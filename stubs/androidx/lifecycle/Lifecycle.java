// Stand-in for androidx.lifecycle.Lifecycle together with LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** An owner's current state; its observers are told each new state. */
public class Lifecycle {
    private final List<StateObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public State getCurrentState() {
        return state;
    }

    public void addObserver(StateObserver observer) {
        // Unlike LifecycleRegistry, which brings a new observer up to the current state at once,
        // nothing is replayed here.
        observers.add(observer);
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the state (as LifecycleRegistry does) and tells the observers. */
    public void setCurrentState(State newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(newState);
        }
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State other) {
            return compareTo(other) >= 0;
        }
    }

    /** Told of each new state of a lifecycle. */
    public interface StateObserver {
        void onStateChanged(State state);
    }
}
