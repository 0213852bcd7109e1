/*
 * Checks that ComponentRegistry rejects null options with a NullPointerException whose message is
 * "null reference". It also checks that NoOpEventListener.INSTANCE throws NullPointerException
 * both for a new Event and for null.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import event.Event;
import service.ServiceOptions;

public class ComponentRegistryTest {
    @Test
    public void constructorRefusesNullOptions() {
        // Valid options must construct without throwing, so the null case below is the only
        // failure.
        new ComponentRegistry(new ServiceOptions());

        NullPointerException e = assertThrows(NullPointerException.class, () -> new ComponentRegistry(null));
        assertEquals("null reference", e.getMessage());
    }

    @Test
    public void noOpListenerThrowsOnEveryEvent() {
        assertThrows(NullPointerException.class, () -> NoOpEventListener.INSTANCE.onEvent(new Event()));
        assertThrows(NullPointerException.class, () -> NoOpEventListener.INSTANCE.onEvent(null));
    }
}
