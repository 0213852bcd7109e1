/*
 * Wraps a non-null iterator as a Sequence: an IteratorSequence, placed inside a
 * ConstrainedOnceSequence unless it already is one.
 */
package app.sequence;

import java.util.Iterator;

import base.BaseSequence;
import checks.Preconditions;

public class IteratorSequenceKt extends BaseSequence {
    public static final Sequence asSequence(Iterator iterator) {
        Preconditions.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator);
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence(sequence);
    }
}
