package com.lorvaria.cleaner.module.boost;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The phone boost screen.
 */
@Route(path = "/boost/BoostActivity")
public class BoostActivity extends AppCompatActivity {
}
