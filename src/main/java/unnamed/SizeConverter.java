/*
 * Bytes to binary gigabytes: 1,610,612,736 bytes gives 1.5.
 */
package unnamed;

public final class SizeConverter {
    private SizeConverter() {
    }

    public static double convert(long bytes) {
        return bytes / (1024d * 1024 * 1024);
    }
}
