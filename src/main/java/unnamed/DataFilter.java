package unnamed;

/** Filters tracked data before it is sent. */
public interface DataFilter {
}
