/*
 * Serves only as the outer holder for ByteBufferInitializer; it cannot be instantiated.
 */
package unnamed;

/** The video decoder's data initializers. */
public final class MediaDecoder {
    private MediaDecoder() {
    }

    /** Sets up a retriever from a ByteBuffer. */
    public static final class ByteBufferInitializer {
    }
}
