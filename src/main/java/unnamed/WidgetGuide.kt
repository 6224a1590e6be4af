/*
 * Shows one guide dialog at a time and keeps JumpBlocker raised while it is up. register ties the
 * dialog to an owner: when that owner is destroyed, the dialog is dismissed, which runs the same
 * dismiss listener and lowers the block.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dimen.gtsdiscard.R

object WidgetGuide {
    private var dialog: Dialog? = null

    fun register(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog?.dismiss()
        })
    }

    fun showGuide(activity: Activity) {
        val guide = AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
            .setMessage(R.string.widget_guide_tip)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // Set before showing, so every way of dismissing clears both the reference and the block.
        guide.setOnDismissListener {
            dialog = null
            JumpBlocker.getInstance().isBlocking = false
        }
        dialog = guide
        JumpBlocker.getInstance().isBlocking = true
        DialogHelper.show(guide, "WidgetGuide")
    }
}
