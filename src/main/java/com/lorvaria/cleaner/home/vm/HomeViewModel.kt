/*
 * Adds a scan start to the home page view model. It sizes the installed apps, drives AppSizeTask
 * on a timer, and stops the timer and records the time once the scan leaves its running state.
 */
package com.lorvaria.cleaner.home.vm

import android.app.Application
import android.content.pm.PackageInfo
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.lorvaria.home.viewmodel.HomePageViewModel
import java.io.File
import java.util.Timer
import kotlin.jvm.internal.Ref
import unnamed.AppSizeTask
import unnamed.ScanState
import unnamed.Settings

/**
 * The home page's view model as the launcher names it.
 */
class HomeViewModel(application: Application) : HomePageViewModel(application) {

    /**
     * Starts the home scan: one AppSizeTask step per installed app but the last, step i showing i/n
     * of the n apps' total apk size (so the last size stays short of the total); the largest app is
     * the source.
     */
    fun loadData() {
        val apps = Ref.ObjectRef<List<PackageInfo>>()
        apps.element = getApplication<Application>().packageManager.getInstalledPackages(0)
        // An app with no application info or source path counts as 0 bytes. Example: sizes 10, 30
        // and 20 give a sizeScale of 60.
        val sizes = apps.element.map { info -> info.applicationInfo?.sourceDir?.let { File(it).length() } ?: 0L }
        sizeScale = sizes.sum()
        // Uses the index of the largest apk, which is the second app in the example above. With no
        // apps, maxByOrNull gives null, the index is -1 and sourceId becomes null.
        sourceId = apps.element.getOrNull(sizes.indices.maxByOrNull { sizes[it] } ?: -1)?.packageName
        val timer = Timer(true)
        // observeForever has no lifecycle owner, so the observer removes itself. Any state other
        // than 1 ends the scan.
        scanResult.observeForever(object : Observer<ScanState> {
            override fun onChanged(value: ScanState) {
                if (value.state != 1) {
                    timer.cancel()
                    Settings.getInstance().setLastScanTime(System.currentTimeMillis())
                    scanResult.removeObserver(this)
                }
            }
        })
        val scanState = ScanState(0L, 1, "", AppUtils.getAppVersionName(), null)
        // A daemon timer runs the task at once and then every 100 ms. The task gets a fresh
        // counter, the app list holder and a starting state whose state is 1.
        timer.schedule(AppSizeTask(this, Ref.IntRef(), apps, scanState), 0L, 100L)
    }
}
