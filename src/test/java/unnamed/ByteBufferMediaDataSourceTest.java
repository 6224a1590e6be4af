/*
 * Checks that ByteBufferMediaDataSource reads only up to the buffer's limit, copies fewer bytes
 * near the end and returns -1 once at it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ByteBufferMediaDataSourceTest {
    @Test
    public void readsFromPositionShortAtEndNoneBeyond() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        // Limit 8 hides the values 9 and 10, so getSize is 8, not the array's length.
        buffer.limit(8);
        ByteBufferMediaDataSource source = new ByteBufferMediaDataSource(new MediaDecoder.ByteBufferInitializer(), buffer);
        assertEquals(8, source.getSize());
        byte[] dst = new byte[5];
        assertEquals(3, source.readAt(2, dst, 1, 3));
        assertArrayEquals(new byte[] {0, 3, 4, 5, 0}, dst);
        // From offset 6 only values 7 and 8 remain, so 2 of the 5 requested bytes land in dst[0]
        // and dst[1].
        assertEquals(2, source.readAt(6, dst, 0, 5));
        assertArrayEquals(new byte[] {7, 8, 4, 5, 0}, dst);
        assertEquals(-1, source.readAt(8, dst, 0, 5));
    }
}
