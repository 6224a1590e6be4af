/*
 * Inflates the home layout ahead of time and hands it out once; later takers inflate a fresh copy
 * with their own context.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dimen.gtsdiscard.R
import com.lorvaria.base.CommonApp

object HomeContentLoader {
    private var content: View? = null

    @JvmStatic
    fun preload() {
        content = LayoutInflater.from(CommonApp.getInstance().application).inflate(R.layout.home, null)
    }

    fun take(context: Context): View =
        content?.also { content = null } ?: LayoutInflater.from(context).inflate(R.layout.home, null)
}
