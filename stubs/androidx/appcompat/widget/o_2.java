// Stand-in for the R8-renamed Kotlin MapsKt.mapCapacity helper (outside library), short name o_2.b.
package androidx.appcompat.widget;

/** Map capacity helper. */
public final class o_2 {
    private o_2() {
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing (load factor 0.75). */
    public static int b(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
