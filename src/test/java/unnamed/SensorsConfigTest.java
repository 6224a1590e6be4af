/*
 * Checks without Robolectric that SensorsConfig's static setters store the value on the given
 * config and also return that value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class SensorsConfigTest {
    @Test
    public void settersKeepIgnoredClassesAndPage() {
        SensorsConfig config = new SensorsConfig();
        List<Class<?>> classes = List.of(String.class);
        assertEquals(classes, SensorsConfig.setIgnoredClasses(config, classes));
        assertEquals(classes, config.getIgnoredClasses());
        assertEquals("home", SensorsConfig.setIgnoredPage(config, "home"));
        assertEquals("home", config.ignoredPage);
    }
}
