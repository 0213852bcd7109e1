package collection;

import java.util.Arrays;

/**
 * A map from long keys to values, kept as two arrays sorted by key.
 */
public final class LongMap<E> {
    /** Nothing is ever removed, so this stays false; gc is kept for the callers that check it. */
    public boolean hasGarbage;
    public long[] keys;
    public int keyCount;
    private Object[] values;

    public LongMap() {
        this(10);
    }

    public LongMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    /**
     * Compacts removed entries away; there are none, since entries are never removed.
     */
    public void gc() {
        hasGarbage = false;
    }

    public void put(long key, E value) {
        // A miss returns -(insertion point) - 1; ~i recovers the insertion point.
        int i = Arrays.binarySearch(keys, 0, keyCount, key);
        if (i >= 0) {
            // An existing key keeps its slot, and the count does not change.
            values[i] = value;
            return;
        }
        i = ~i;
        if (keyCount == keys.length) {
            // Capacity doubles, with a minimum of 4: 0 grows to 4, and 10 grows to 20.
            int capacity = Math.max(4, keyCount * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // The tail shifts right by one, keeping keys sorted as binarySearch requires.
        System.arraycopy(keys, i, keys, i + 1, keyCount - i);
        System.arraycopy(values, i, values, i + 1, keyCount - i);
        keys[i] = key;
        values[i] = value;
        keyCount++;
    }

    /**
     * Returns the key's value (null if null was put), or fallback when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public E get(long key, E fallback) {
        int i = Arrays.binarySearch(keys, 0, keyCount, key);
        return i >= 0 ? (E) values[i] : fallback;
    }

    public int size() {
        return keyCount;
    }

    /** Keys by position, in ascending order. */
    public long keyAt(int index) {
        // The index must be below size(); slots beyond it hold zeros.
        return keys[index];
    }

    /**
     * Puts every entry of other into this map.
     */
    @SuppressWarnings("unchecked")
    public void putAll(LongMap<? extends E> other) {
        for (int i = 0; i < other.keyCount; i++) {
            // Keys already present take other's value.
            put(other.keys[i], (E) other.values[i]);
        }
    }
}
