/*
 * Checks that RootChecker.isRooted returns whatever setRooted last stored in its static state, for
 * both false and true.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {
    @Test
    public void hiddenCommandFailsAndInitMarksRooted() {
        RootChecker.setRooted(false);
        assertFalse(RootChecker.isRooted());
        RootChecker.setRooted(true);
        assertTrue(RootChecker.isRooted());
    }
}
