package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionsKt;

public final class SequenceToListKt extends IteratorSequenceKt {

    /**
     * Collects all elements of this sequence into a list, in iteration order.
     */
    public static final List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        Iterator iter = sequence.iterator();
        while (iter.hasNext()) {
            list.add(iter.next());
        }
        // The loop consumes the sequence. An empty sequence gives an empty list.
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
