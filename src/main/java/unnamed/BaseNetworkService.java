package unnamed;

/** The base of the app's network services. */
public abstract class BaseNetworkService {
}
