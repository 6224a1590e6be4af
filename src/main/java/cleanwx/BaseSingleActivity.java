/*
 * The layout is set in onCreate, so a subclass can look up its views right after calling
 * super.onCreate.
 */
package cleanwx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luoli.clean_wx.R;

/**
 * A screen holding one fragment under its title bar.
 */
public class BaseSingleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_single);
    }
}
