package unnamed;

/**
 * Set when this start came from a notification click.
 */
public final class NotificationClickState {
    public static boolean clicked;

    private NotificationClickState() {
    }
}
