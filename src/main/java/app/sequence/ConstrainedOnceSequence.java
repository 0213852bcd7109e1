package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be iterated only once; a second iterator() throws
 * IllegalStateException.
 */
public class ConstrainedOnceSequence implements Sequence {
    private final AtomicReference<Sequence> sequence;

    public ConstrainedOnceSequence(Sequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet makes take-and-clear atomic, so with concurrent callers only one receives the
        // iterator.
        Sequence once = sequence.getAndSet(null);
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return once.iterator();
    }
}
