/*
 * Checks that ConfigKey equality and hashing cover id, label, mode and level, that the
 * two-argument constructor sets mode 3, and that keys with null id and label still compare equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigKeyTest {

    @Test
    public void equalityCoversIdLabelModeAndLevel() {
        ConfigKey key = new ConfigKey("user", "label");
        ConfigKey same = new ConfigKey("user", "label");
        assertEquals(3, key.mode);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new ConfigKey("other", "label"));
        assertNotEquals(key, new ConfigKey("user", null));
        assertEquals(new ConfigKey(null, null), new ConfigKey(null, null));
        // Changing the public level or mode fields after construction must change equality.
        same.level = 2;
        assertNotEquals(key, same);
        same.level = 1;
        same.mode = 0;
        assertNotEquals(key, same);
    }
}
