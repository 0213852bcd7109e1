package app.registry;

/**
 * Marks a class that registers components.
 */
public interface ComponentRegistrar {
}
