package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.garhtardaw.garhtardaw.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tracing.TraceUtil;

/**
 * Discovers startup components from metadata and initializes them together with their dependencies.
 *
 * Multiple calls to {@link #getInstance} return the same object, and a component that is already
 * initialized is returned by {@link StartupManager#initializeComponent} without being created again.
 */
public final class StartupManager {
    /**
     * Guards creation of sInstance only; the two collections below are not synchronized.
     */
    public static final Object LOCK = new Object();

    // Initialize once from Application context.
    public static volatile StartupManager sInstance;

    // Application context.
    public final Context mAppContext;

    /**
     * Holds classes found in metadata; filled by discoverComponents and never cleared, so repeated
     * discovery adds to it.
     */
    public final HashSet discoveredInitializers;

    /**
     * Maps each initialized component class to the object its create returned; a hit here means
     * the component is never built again.
     */
    public final HashMap mInitialized;

    public StartupManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the context
        // it was created from.
        mAppContext = context.getApplicationContext();
        discoveredInitializers = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * The first caller's context wins; later contexts are ignored. The volatile read lets the
     * unlocked null check see a fully built instance.
     */
    public static StartupManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverComponents(Bundle metadata) {
         // A metadata entry is picked up only when its value equals this string; the key itself
         // must be a fully qualified class name.
         String startupKey = mAppContext.getString(R.string.androidx_startup);
         if (metadata != null) {
             try {
                 HashSet initializing = new HashSet<>();
                 for (String key : metadata.keySet()) {
                     String value = metadata.getString(key, null);
                     // Only consider keys whose value is the startup marker.
                     if (startupKey.equals(value)) {
                         // Throws ClassNotFoundException for a key that names no class, which
                         // aborts discovery of all remaining entries.
                         Class<?> clazz = Class.forName(key);
                         // Verify that it implements StartupInitializer.
                         if (StartupInitializer.class.isAssignableFrom(clazz)) {
                             discoveredInitializers.add(clazz);
                         }
                     }
                 }
                 // One initializing set is shared across all roots, so a cycle spanning components
                 // found in different entries is still detected.
                 for (Class component : (HashSet<Class>) discoveredInitializers) {
                     initializeComponent(component, initializing);
                 }
             } catch (ClassNotFoundException e) {
                 throw new StartupException(e);
             }
         }
    }

    /**
     * Initializes the given component and its dependencies, wrapping the work in an Android
     * {@link Trace#beginSection(String)} section when tracing is enabled.
     *
     * @param component     The component
     * @param initializing A set of components being initialized
     * @param <T>           The type for component.
     * @return An instance of the dependency.
     */
    public <T> T initializeComponent(Class<? extends StartupInitializer<?>> component, Set<Class<?>> initializing) {
        boolean traceEnabled = TraceUtil.isEnabled();
        try {
            if (traceEnabled) {
                // endSection in the finally runs even when tracing is off, so begin and end are
                // not always paired.
                Trace.beginSection(component.getSimpleName());
            }
            // A component already on the current dependency path means a dependency loop, for
            // example A needs B and B needs A.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                // Marked before its dependencies are built so the recursion can detect a loop back
                // to it.
                initializing.add(component);
                try {
                    // Each component needs a no-argument constructor; any failure here or in
                    // create is wrapped in StartupException, including the cycle exception thrown
                    // by a dependency.
                    StartupInitializer<?> current = component.getDeclaredConstructor().newInstance();
                    List list = current.dependencies();
                    if (!list.isEmpty()) {
                        for (Class clazz : (List<Class>) list) {
                            if (!mInitialized.containsKey(clazz)) {
                                // Call this method recursively.
                                initializeComponent(clazz, initializing);
                            }
                        }
                    }
                    // Dependencies are created first, so create can rely on them already being in
                    // mInitialized.
                    result = current.create(mAppContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return (T) result;
        } finally {
            Trace.endSection();
        }
    }
}
