package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dimen.gtsdiscard.R;

@Route(path = "/boost/PowerSaveActivity")
public class NewPowerSavingActivity extends AppCompatActivity {
    /** The screen while it is created. */
    public static NewPowerSavingActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_new_power_saving);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
