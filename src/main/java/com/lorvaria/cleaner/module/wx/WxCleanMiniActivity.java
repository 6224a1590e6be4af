/*
 * An empty activity registered under route /wx/WxCleanMiniActivity; it sets no content view.
 */
package com.lorvaria.cleaner.module.wx;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/wx/WxCleanMiniActivity")
public class WxCleanMiniActivity extends AppCompatActivity {
}
