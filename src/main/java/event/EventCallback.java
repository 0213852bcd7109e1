package event;

/**
 * Receives events.
 */
public interface EventCallback {
    /**
     * Event carries no data, so only the arrival of the call matters.
     */
    void onEvent(Event event);
}
