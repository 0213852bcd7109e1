package startup;

import android.content.Context;

import java.util.List;

/**
 * A component that StartupManager builds at startup, after the components it depends on.
 */
public interface StartupInitializer<T> {
    /** Builds the component; its dependencies are already built. */
    T create(Context context);

    /** The initializers that must run before this one. */
    List<Class<? extends StartupInitializer<?>>> dependencies();
}
