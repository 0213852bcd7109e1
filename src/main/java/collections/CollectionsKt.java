package collections;

import java.util.Collections;
import java.util.List;

/**
 * Read-only list helpers.
 */
public final class CollectionsKt {
    private CollectionsKt() {}

    /** An empty list or a one-element list becomes its compact read-only form; others stay as they are. */
    public static List optimizeReadOnlyList(List list) {
        // The input list must not be null.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                // The result keeps only the element reference, not the list, so later changes to
                // the input do not show.
                return Collections.singletonList(list.get(0));
            default:
                // Lists of two or more return unchanged, and stay mutable if the input was.
                return list;
        }
    }
}
