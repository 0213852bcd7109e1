// Stand-in for androidx.lifecycle.LiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value observed on the main thread. An observer gets values only while its owner is started or
 * resumed, gets the latest value when it becomes active, and is removed when its owner is destroyed.
 * onActive runs when the first observer becomes active, onInactive when the last one stops.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private Object data = NOT_SET;
    private Object pendingData = NOT_SET;
    /**
     * There is no constructor that takes a first value, unlike the library class, so the version
     * always starts at -1 and getValue gives null until the first set.
     */
    private int version = -1;
    private int activeCount;

    private final Runnable postValueRunnable = () -> {
        Object value;
        synchronized (lock) {
            value = pendingData;
            pendingData = NOT_SET;
        }
        @SuppressWarnings("unchecked")
        T typed = (T) value;
        setValue(typed);
    };

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(lifecycle, observer);
        // A repeat observer is ignored silently here, even when it is bound to another owner,
        // whereas the library throws IllegalArgumentException in that case.
        if (observers.putIfAbsent(observer, wrapper) != null) {
            return;
        }
        lifecycle.addObserver(wrapper);
        wrapper.onStateChanged(lifecycle.getCurrentState());
    }

    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper wrapper = new ObserverWrapper(null, observer);
        // An observer already bound to an owner is also ignored here, which the library rejects
        // with IllegalArgumentException.
        if (observers.putIfAbsent(observer, wrapper) == null) {
            wrapper.setActive(true);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        if (wrapper.lifecycle != null) {
            wrapper.lifecycle.removeObserver(wrapper);
        }
        wrapper.setActive(false);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    /** Sets the value (main thread) and hands it to the active observers. */
    protected void setValue(T value) {
        // No main-thread check is made here or in observe, whereas the library throws
        // IllegalStateException when these are called from a background thread.
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    /** Sets the value from any thread, on the main thread; only the last of several posts is kept. */
    protected void postValue(T value) {
        boolean post;
        synchronized (lock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            mainHandler.post(postValueRunnable);
        }
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    private final class ObserverWrapper implements Lifecycle.StateObserver {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) {
                onActive();
            }
            if (!nowActive && activeCount == 0) {
                onInactive();
            }
            if (nowActive) {
                considerNotify();
            }
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
