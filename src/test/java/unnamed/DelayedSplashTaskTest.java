/*
 * Checks that DelayedSplashTask.run schedules the launch screen on the main looper three seconds
 * ahead instead of starting it at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DelayedSplashTaskTest {
    @Test
    public void launchScreenStartsThreeSecondsLater() {
        Application app = RuntimeEnvironment.getApplication();
        new DelayedSplashTask().run();
        // At 2900 ms nothing may have started yet; the extra 100 ms brings the looper's clock to
        // exactly 3000 ms, when the start must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lorvaria.cleaner.launch.common.CleanerADStartActivity", started.getComponent().getClassName());
        // Only the new-task bit is checked; other flags are masked off and may vary.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
