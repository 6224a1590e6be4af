/*
 * The home screen, reached by route /app/HomeActivity. Its content view comes from
 * HomeContentLoader.take, which is handed this activity, not from a layout resource.
 */
package com.lorvaria.cleaner.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.HomeContentLoader;

@Route(path = "/app/HomeActivity")
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(HomeContentLoader.INSTANCE.take(this));
    }
}
