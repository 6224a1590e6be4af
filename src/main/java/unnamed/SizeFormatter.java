/*
 * formatStorage rounds up to a power of two, 100.5 giving "128GB" and 0 giving "1GB"; formatMemory
 * rounds up, 5.2 giving "6GB".
 */
package unnamed;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** Storage as sold: the next power of two. */
    public static String formatStorage(double gb) {
        long size = 1;
        while (size < gb) {
            size *= 2;
        }
        return size + "GB";
    }

    public static String formatMemory(double gb) {
        return (long) Math.ceil(gb) + "GB";
    }
}
