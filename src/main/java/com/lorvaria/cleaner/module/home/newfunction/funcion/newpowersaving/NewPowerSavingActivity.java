/*
 * The power-saving screen, at route /boost/PowerSaveActivity. It shows its layout and gives the
 * service icon the single shared PowerSavingClickListener.instance rather than a listener made per
 * screen.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dimen.gtsdiscard.R;

import unnamed.PowerSavingClickListener;

@Route(path = "/boost/PowerSaveActivity")
public class NewPowerSavingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_power_saving);
        // findViewById returns null if the layout lacks this id, and this line then throws.
        findViewById(R.id.iv_power_saving_service).setOnClickListener(PowerSavingClickListener.instance);
    }
}
