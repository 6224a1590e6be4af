/*
 * Value key built from id, label, level and mode; equals and hashCode use the same four fields, so
 * it works in hash-based collections.
 */
package unnamed;

import android.os.Build;

public class ConfigKey {
    public final String id;
    public final String label;
    /**
     * level and mode are mutable, so changing them after the key is stored in a hash map changes
     * its hash.
     */
    public int level;
    public int mode;

    public ConfigKey(String id, String label) {
        this.id = id;
        this.label = label;
        // Below API 24 mode keeps its default 0, so keys with the same id and label compare
        // unequal across API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 及以上 mode 为 3
            this.mode = 3;
        }
        this.level = 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        if (this.mode != configKey.mode || this.level != configKey.level) {
            return false;
        }
        if (this.id == null ? configKey.id != null : !this.id.equals(configKey.id)) {
            return false;
        }
        if (this.label != null) {
            return this.label.equals(configKey.label);
        } else {
            return configKey.label == null;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain; null fields add 0, which matches equals treating two
        // nulls as equal.
        return ((((((this.id != null ? this.id.hashCode() : 0) * 31) + (this.label != null ? this.label.hashCode() : 0)) * 31) + this.mode) * 31) + this.level;
    }
}
