package app.registry;

import java.util.Objects;

import event.Event;
import event.EventCallback;

/**
 * Shared {@link EventCallback} that rejects every event by throwing a {@link NullPointerException}.
 */
public final class NoOpEventListener implements EventCallback {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    public NoOpEventListener() {}

    @Override
    public final void onEvent(Event event) {
        // A null event throws here and any other event throws on the next line, so onEvent never
        // returns normally.
        Objects.requireNonNull(event);
        throw new NullPointerException();
    }
}
