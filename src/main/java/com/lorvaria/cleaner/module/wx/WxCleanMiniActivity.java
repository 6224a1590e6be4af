package com.lorvaria.cleaner.module.wx;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The WeChat clean screen a push opens.
 */
@Route(path = "/wx/WxCleanMiniActivity")
public class WxCleanMiniActivity extends AppCompatActivity {
}
