// Stands in for the 360 common UI library's bottom button row: a left button, a select-all box and a right button.
package com.qihoo360.mobilesafe.common.ui.btn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class CommonBtnRowA5 extends LinearLayout {
    private final Button left;
    private final CheckBox selected;
    private final Button right;

    public CommonBtnRowA5(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = new Button(context);
        selected = new CheckBox(context);
        right = new Button(context);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(selected);
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setUILeftButtonText(CharSequence text) {
        left.setText(text);
    }

    public void setUILeftButtonTextColor(int color) {
        left.setTextColor(color);
    }

    public void setUILeftButtonClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setUIRightButtonText(CharSequence text) {
        right.setText(text);
    }

    public void setUIRightButtonBackgroundDrawable(Drawable drawable) {
        right.setBackground(drawable);
    }

    public void setUIRightButtonClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    public void setUIRightSelectedVisible(boolean visible) {
        selected.setVisibility(visible ? VISIBLE : GONE);
    }
}
