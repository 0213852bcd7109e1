package app.sequence;

import java.util.Iterator;

/**
 * A sequence over an existing iterator; every call returns that same iterator.
 */
public final class IteratorSequence implements Sequence {
    private final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // Every call returns the same iterator. A second loop resumes where the first stopped, and
        // is empty once exhausted.
        return iterator;
    }
}
