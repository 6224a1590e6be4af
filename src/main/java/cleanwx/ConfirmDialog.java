package cleanwx;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;

/**
 * A plain dialog with a left, a cancel and a confirm button; links in its message are clickable.
 */
public class ConfirmDialog extends AlertDialogBuilder {
    private final Button cancel;

    public ConfirmDialog(Context context, DialogStyle.Kind kind, DialogStyle.Layout layout) {
        super(context, kind, layout);
        cancel = addButton();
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
        cancel.setVisibility(View.VISIBLE);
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

    /** Presses the confirm button. */
    public void confirm() {
        right.performClick();
    }
}
