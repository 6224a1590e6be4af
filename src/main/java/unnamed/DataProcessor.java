package unnamed;

/** Processes tracked data before it is sent. */
public interface DataProcessor {
}
