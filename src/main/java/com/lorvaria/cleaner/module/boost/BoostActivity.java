/*
 * An empty activity registered under route /boost/BoostActivity; it sets no content view.
 */
package com.lorvaria.cleaner.module.boost;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/boost/BoostActivity")
public class BoostActivity extends AppCompatActivity {
}
