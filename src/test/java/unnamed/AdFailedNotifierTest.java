/*
 * Checks that AdContainer.load delivers its failure to the listener only after the main looper
 * runs, and that AdFailedNotifier makes no call when the listener is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdFailedNotifierTest {
    @Test
    public void failedLoadReachesListenerOnMainThreadAndNoListenerGetsNoCall() {
        List<String> failures = new ArrayList<>();
        AdContainer container = new AdContainer(RuntimeEnvironment.getApplication(), failures::add);
        container.load();
        // The failure is posted to the main looper, so nothing arrives before idle.
        assertEquals(0, failures.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());

        container.listener = null;
        // Run directly with a null listener, the notifier leaves the count at 1.
        new AdFailedNotifier(container).run();
        assertEquals(1, failures.size());
    }
}
