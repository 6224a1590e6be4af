/*
 * Starts screen-state broadcasts for the application's ScreenStateMonitor.
 */
package unnamed

import com.lorvaria.base.CommonApp

object SecondaryStartupTask : Runnable {
    override fun run() {
        ScreenStateMonitor.get(CommonApp.getInstance().application).listen()
    }
}
