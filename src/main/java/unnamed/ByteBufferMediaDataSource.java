/*
 * Serves media bytes from a ByteBuffer to the Android MediaDataSource API. The size is the buffer
 * limit, and each read moves the buffer position to the requested offset.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaDataSource extends MediaDataSource {

    /**
     * 内部 ByteBuffer，用于读取媒体数据
     */
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(
            final MediaDecoder.ByteBufferInitializer initializer,
            final ByteBuffer byteBuffer) {
        super();
        buffer = byteBuffer;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] dst, int offset, int size) {
        // A position at or past the limit returns -1, which marks the end of the stream.
        if (position >= buffer.limit()) {
            return -1;
        }
        ((Buffer) buffer).position((int) position);
        // Example: limit 100, position 90 and size 32 copy only the 10 remaining bytes and return
        // 10.
        final int readSize = Math.min(size, buffer.remaining());
        buffer.get(dst, offset, readSize);
        return readSize;
    }

    @Override
    public void close() {
    }
}
