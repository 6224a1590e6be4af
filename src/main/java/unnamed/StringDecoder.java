/*
 * decode returns its argument unchanged, null included.
 */
package unnamed;

/**
 * Hidden strings of the network and root helpers: a hidden text stays as it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
