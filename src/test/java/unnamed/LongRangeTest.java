/*
 * Checks LongRange's equality, hashing and text without Robolectric: empty ranges, where start
 * exceeds end, are all equal and hash to -1, while filled ranges compare by both bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongRangeTest {

    @Test
    public void emptyRangesAreEqualAndHashToMinusOne() {
        // 5..1 is empty, yet toString still keeps the bounds as given.
        LongRange empty = new LongRange(5, 1);
        assertTrue(empty.isEmpty());
        assertEquals(new LongRange(1, 0), empty);
        assertEquals(-1, empty.hashCode());
        assertEquals("5..1", empty.toString());
    }

    @Test
    public void filledRangesCompareTheirBounds() {
        LongRange range = new LongRange(1, 10);
        assertEquals(new LongRange(1, 10), range);
        assertEquals(new LongRange(1, 10).hashCode(), range.hashCode());
        assertNotEquals(new LongRange(1, 11), range);
        assertEquals(10L, (long) range.getEndInclusive());
    }
}
