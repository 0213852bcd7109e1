package app.sequence;

import java.util.Iterator;

/**
 * Values that can be iterated lazily.
 */
public interface Sequence {
    /**
     * Whether a second call restarts iteration depends on the implementation.
     */
    Iterator iterator();
}
