package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dimen.gtsdiscard.R
import com.lorvaria.base.utils.LogUtils

@Route(path = "/boost/JunkCleanActivity")
class NewJunkCleanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_junk_clean)
    }

    fun onClick(view: View) {
        LogUtils.i(TAG, "onClick " + resources.getResourceEntryName(view.id))
        if (view.id == R.id.iv_junk_clean_back) {
            finish()
        }
    }

    companion object {
        private const val TAG = "NewJunkCleanActivity"
    }
}
