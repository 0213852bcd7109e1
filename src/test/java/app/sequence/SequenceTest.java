/*
 * Checks that a sequence built over a one-shot iterator lists its elements in order, and that
 * listing it a second time throws IllegalStateException.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class SequenceTest {
    @Test
    public void iteratorSequenceListsInOrderOnceOnly() {
        Sequence sequence = IteratorSequenceKt.asSequence(List.of(1, 2, 3).iterator());

        assertEquals(List.of(1, 2, 3), SequenceToListKt.toList(sequence));
        assertThrows(IllegalStateException.class, () -> SequenceToListKt.toList(sequence));
    }
}
