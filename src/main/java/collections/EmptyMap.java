package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only map; it equals every other empty map.
 */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {}

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // AbstractMap derives size, get and hashCode from this set. Its put throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }
}
