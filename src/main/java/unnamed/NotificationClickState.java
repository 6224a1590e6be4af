/*
 * One process-wide flag, false until some caller sets clicked.
 */
package unnamed;

public final class NotificationClickState {
    public static boolean clicked;

    private NotificationClickState() {
    }
}
