package cleanwx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luoli.clean_wx.R;

import dz.v4.app.FragmentManager;

/**
 * A screen holding one fragment under its title bar.
 */
public class BaseSingleActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_single);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(super.getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
