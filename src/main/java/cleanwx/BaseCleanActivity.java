/*
 * An activity that only sets the activity_ai_clear layout; subclasses build on it after calling
 * super.onCreate.
 */
package cleanwx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dimen.gtsdiscard.R;

public class BaseCleanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_clear);
    }
}
