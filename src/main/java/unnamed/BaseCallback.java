package unnamed;

/** A base callback type. */
public interface BaseCallback {
}
