package app.registry;

import java.util.Objects;

import service.ServiceOptions;

/**
 * {@link ComponentRegistrar} with a shared instance slot; the constructor only validates its options.
 */
public final class ComponentRegistry implements ComponentRegistrar {
    /**
     * Volatile, so a registry stored here by one thread is seen by readers on other threads.
     */
    public static volatile ComponentRegistry instance;

    public ComponentRegistry(ServiceOptions serviceOptions) {
        // A null serviceOptions throws NullPointerException with the message "null reference". The
        // options are not kept.
        Objects.requireNonNull(serviceOptions, "null reference");
    }
}
