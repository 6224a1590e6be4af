package unnamed

import com.lorvaria.base.CommonApp

/**
 * Second startup task: keeps the screen state current from the screen broadcasts.
 */
object SecondaryStartupTask : Runnable {
    override fun run() {
        ScreenStateMonitor.get(CommonApp.getInstance().application).listen()
    }
}
