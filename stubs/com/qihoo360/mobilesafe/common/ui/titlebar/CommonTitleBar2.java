// Stands in for the 360 common UI library's title bar: a back icon that closes the screen and a title.
package com.qihoo360.mobilesafe.common.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonTitleBar2 extends LinearLayout {
    private final ImageView back;
    private final TextView title;

    public CommonTitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(context);
        back.setOnClickListener(v -> ((Activity) getContext()).finish());
        title = new TextView(context);
        title.setTextSize(18);
        addView(back);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setBackIconDrawable(Drawable drawable) {
        back.setImageDrawable(drawable);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }
}
