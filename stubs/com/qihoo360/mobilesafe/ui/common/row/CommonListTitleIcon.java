// Stands in for the 360 common UI library's title row: an icon, a title and a clickable right text.
package com.qihoo360.mobilesafe.ui.common.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonListTitleIcon extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView right;

    public CommonListTitleIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        title = new TextView(context);
        right = new TextView(context);
        addView(icon);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setRightText(CharSequence text) {
        right.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        right.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
