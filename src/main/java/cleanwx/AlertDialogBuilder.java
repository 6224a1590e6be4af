/*
 * Builds a plain dialog in code: a vertical layout with a message line above a row of buttons,
 * whose theme and orientation come from DialogStyle. The constructor creates two buttons, left
 * then right. Subclasses can append more to the same row through addButton. The fields are
 * protected so that ConfirmDialog and LoadingDialog can change the message or replace the row.
 */
package cleanwx;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialogBuilder extends Dialog {
    protected final TextView message;
    protected final LinearLayout buttons;
    protected final Button left;
    protected final Button right;

    public AlertDialogBuilder(Context context) {
        this(context, DialogStyle.Kind.DEFAULT, DialogStyle.Layout.DEFAULT);
    }

    public AlertDialogBuilder(Context context, DialogStyle.Kind kind, DialogStyle.Layout layout) {
        // The theme has to be given to the Dialog constructor, so it comes from kind here.
        super(context, kind.theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(message = new TextView(context));
        content.addView(buttons = new LinearLayout(context));
        buttons.setOrientation(layout.orientation);
        // The order matters: left is added first, so in a horizontal row it sits leftmost.
        left = addButton();
        right = addButton();
        setContentView(content);
    }

    /**
     * This is called from the constructor, so an override must not rely on subclass fields already
     * being set.
     */
    protected Button addButton() {
        Button button = new Button(getContext());
        buttons.addView(button);
        return button;
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    /**
     * resId names a string resource.
     */
    public void setMessage(int resId) {
        message.setText(resId);
    }

    public void setLeftText(int resId) {
        left.setText(resId);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRightText(int resId) {
        right.setText(resId);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
