/*
 * Checks StartupManager's discovery from manifest-style metadata. Only entries whose value is
 * "androidx.startup" are started, each initializer's dependencies are created before it, and each
 * class is created once. A dependency cycle must surface as a StartupException. The test
 * initializers share Base, which appends its simple class name to the static created list, so that
 * list records creation order across the whole graph.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Static so that initializers StartupManager instantiates from class names, which the test
     * never holds, can still report; it is shared across tests, so a test reading it clears it
     * first.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements StartupInitializer<String> {
        @Override
        public String create(Context context) {
            created.add(getClass().getSimpleName());
            // This return value is what manager.mInitialized stores for the class, for example "A"
            // for A.
            return getClass().getSimpleName();
        }

        @Override
        public List<Class<? extends StartupInitializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class A extends Base {
        @Override
        public List<Class<? extends StartupInitializer<?>>> dependencies() {
            // A needs B, so B has to exist before A is created.
            return List.of(B.class);
        }
    }

    public static class B extends Base {}

    public static class C extends Base {}

    /**
     * X and Y depend on each other, so resolving either one leads back to itself.
     */
    public static class X extends Base {
        @Override
        public List<Class<? extends StartupInitializer<?>>> dependencies() {
            return List.of(Y.class);
        }
    }

    public static class Y extends Base {
        @Override
        public List<Class<? extends StartupInitializer<?>>> dependencies() {
            return List.of(X.class);
        }
    }

    /**
     * Builds a Bundle from alternating key and value strings; the arguments must come in pairs.
     */
    private static Bundle metadata(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    @Test
    public void createsDiscoveredComponentsDependenciesFirstAndOnce() {
        created.clear();
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());

        // C's value is not "androidx.startup", so C is skipped; B is reached both as its own entry
        // and as A's dependency.
        manager.discoverComponents(metadata(A.class.getName(), "androidx.startup",
                B.class.getName(), "androidx.startup", C.class.getName(), "something else"));

        // B before A shows dependency order, and a single B shows that the second request found B
        // already created.
        assertEquals(List.of("B", "A"), created);
        assertEquals("A", manager.mInitialized.get(A.class));
        // Two entries, A and B; C was never initialized.
        assertEquals(2, manager.mInitialized.size());
    }

    @Test
    public void cycleIsWrappedInStartupException() {
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());

        // Only X is listed; the cycle is found by following X's dependency on Y.
        assertThrows(StartupException.class,
                () -> manager.discoverComponents(metadata(X.class.getName(), "androidx.startup")));
    }
}
