/*
 * The base home view model. It holds the scan's size inputs and the LiveData of scan steps.
 * isScanFresh compares wall-clock times: with the last scan at 1,000 ms and an interval of 600,000
 * ms, it turns true once the clock passes 601,000 ms.
 */
package com.lorvaria.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.ScanState

/**
 * The home page's scan state: AppSizeTask reads the size inputs and posts each step to [scanResult].
 */
open class HomePageViewModel(application: Application) : AndroidViewModel(application) {
    /** Total bytes the scan grows to over the apps; 0 to grow by [sizeIncrement] instead. */
    var sizeScale = 0L
    var sizeIncrement = 0L
    var sourceId: String? = null
    var isScanning = false
    /**
     * Each step AppSizeTask posts reaches the observers here, such as the one loadData adds.
     */
    val scanResult = MutableLiveData<ScanState>()

    /** True when the last scan ended more than [interval] ms ago, so a new scan counts sizes again. */
    fun isScanFresh(lastTime: Long, interval: Long): Boolean =
        System.currentTimeMillis() - lastTime > interval
}
