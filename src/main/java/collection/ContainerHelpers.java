package collection;

/** Binary search over sorted keys. */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** The index of {@code value} among the first {@code size} sorted keys, else the complement of its insertion point. */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows.
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
            } else if (array[mid] > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss always returns a negative value. For keys {2, 5} and value 3, lo is 1, so the
        // result is -2.
        return ~lo;
    }
}
