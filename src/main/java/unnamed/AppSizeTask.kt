/*
 * On each timer tick, this task reports the current package's app name and a size figure through
 * scanResult, then moves a shared index forward. The index and package list sit in Ref wrappers,
 * so the caller and every tick see the same values. The same scanState object is changed and
 * posted again on each tick. Once the last index is reached and sourceId is set, the task cancels
 * itself and posts a new final ScanState.
 */
package unnamed

import android.content.pm.PackageInfo
import com.blankj.utilcode.util.AppUtils
import com.lorvaria.home.viewmodel.HomePageViewModel
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class AppSizeTask(
    val viewModel:HomePageViewModel,
    val currentIndex:Ref.IntRef,
    val apps:Ref.ObjectRef<List<PackageInfo>>,
    val scanState:ScanState ) : TimerTask() {
    override fun run() {
        // With no scale and no increment, the tick does nothing, so the index does not advance.
        if (viewModel.sizeScale == 0L&&viewModel.sizeIncrement == 0L) {
            return
        }
        if (currentIndex.element >= apps.element.size - 1&&viewModel.sourceId != null) {
            cancel()
            val state =  ScanState(
                fileSize = scanState.fileSize,
                state = if (viewModel.isScanFresh(Settings.getInstance().lastScanTime(),600000L)){
                    2
                }else{
                    3
                },
                tips = "",
                appVersion = scanState.appVersion,
                sourceId = viewModel.sourceId
            )
            viewModel.scanResult.postValue(state)
            viewModel.isScanning = false
            return
        }
        viewModel.isScanning = true
        scanState.updateState(1)
        scanState.appName = AppUtils.getAppName(apps.element[currentIndex.element].packageName)
        if (viewModel.isScanFresh(Settings.getInstance().lastScanTime(),600000L)){
            if (viewModel.sizeScale != 0L){
                // The size grows in proportion to progress: a scale of 1000 at index 3 of 10 apps
                // gives 300.
                scanState.fileSize = (viewModel.sizeScale * currentIndex.element) / apps.element.size
            }else{
                scanState.fileSize+=viewModel.sizeIncrement
            }
            scanState.sizeText = computeFileSize(scanState.fileSize)
        }else{
            scanState.fileSize = 0
            scanState.sizeText = "0B"
        }

        // The index stops at the last position instead of running past the list.
        if (currentIndex.element < apps.element.size - 1) {
            currentIndex.element += 1
        }else{
            currentIndex.element = apps.element.size - 1
        }
        viewModel.scanResult.postValue(scanState)
    }
}
