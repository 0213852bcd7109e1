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
}
