/*
 * Adds a third, cancel button to the two-button dialog and maps the export dialog's setter names
 * onto the existing buttons; confirm is the right button.
 */
package cleanwx;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;

public class ConfirmDialog extends AlertDialogBuilder {
    /**
     * Field initializers run after the superclass constructor, so this button is appended after
     * left and right, as the third in the row.
     */
    private final Button cancel = addButton();

    public ConfirmDialog(Context context, DialogStyle.Kind kind, DialogStyle.Layout layout) {
        super(context, kind, layout);
        // Without this movement method, ClickableSpan text such as ExportClickSpan would not
        // respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMessage(CharSequence text, int gravity) {
        message.setText(text);
        message.setGravity(gravity);
    }

    public void setLeftButtonText(int resId) {
        setLeftText(resId);
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public void setCancelButtonText(int resId) {
        cancel.setText(resId);
    }

    public void setCancelButtonListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setConfirmButtonText(int resId) {
        setRightText(resId);
    }

    public void setConfirmButtonListener(View.OnClickListener listener) {
        setRightClickListener(listener);
    }
}
