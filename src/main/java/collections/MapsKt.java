package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Pair;

/**
 * Builds maps from key-value pairs.
 */
public final class MapsKt {
    private MapsKt() {}

    /** Maps each pair's first to its second in iteration order; a later pair wins on a repeated key. */
    public static Map toMap(Iterable<Pair> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing (load factor 0.75). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // A negative size passes through unchanged.
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Sizes 0 to 2 get one spare slot, so 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For example, 12 gives 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // At 2^30 or more, the capacity is capped at the largest int.
        return Integer.MAX_VALUE;
    }
}
