/*
 * A detail screen built in code: a TextView showing the LABEL extra, with the image at the PATH
 * extra decoded above it.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AiDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("LABEL"));
        // decodeFile returns null for a missing or unreadable file, and the text then shows
        // without a visible image.
        view.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(),
                BitmapFactory.decodeFile(getIntent().getStringExtra("PATH"))), null, null);
        setContentView(view);
    }
}
