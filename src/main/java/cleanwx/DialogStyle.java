/*
 * Named dialog settings: Kind carries the theme for the Dialog constructor and Layout the
 * orientation of the button row. Each has a single DEFAULT value.
 */
package cleanwx;

import android.widget.LinearLayout;

public final class DialogStyle {
    private DialogStyle() {
    }

    public enum Kind {
        DEFAULT(android.R.style.Theme_DeviceDefault_Light_Dialog);

        final int theme;

        Kind(int theme) {
            this.theme = theme;
        }
    }

    public enum Layout {
        DEFAULT(LinearLayout.HORIZONTAL);

        final int orientation;

        Layout(int orientation) {
            this.orientation = orientation;
        }
    }
}
