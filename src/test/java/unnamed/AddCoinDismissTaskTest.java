/*
 * Checks that AddCoinDismissTask finishes an open AddCoinDialog activity and leaves one alone once
 * its closed flag is set.
 */
package unnamed;

import static org.junit.Assert.*;

import com.xm.ark.support.views.others.AddCoinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCoinDismissTaskTest {
    @Test
    public void finishesOpenDialogAndLeavesClosedOneAlone() {
        AddCoinDialog open = Robolectric.buildActivity(AddCoinDialog.class).setup().get();
        new AddCoinDismissTask(open).run();
        assertTrue(open.isFinishing());

        AddCoinDialog closed = Robolectric.buildActivity(AddCoinDialog.class).setup().get();
        // With closed already true, the task does not finish the activity.
        closed.closed = true;
        new AddCoinDismissTask(closed).run();
        assertFalse(closed.isFinishing());
    }
}
