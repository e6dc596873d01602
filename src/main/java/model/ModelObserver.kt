package model

import android.app.Activity
import callbacks.OnClickItemListener
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity
import discovery.Device
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Code 16 receives the video list of CastVideoActivity and loads the selected video; code 17
 * receives a clicked device, connects it and closes the search screen.
 */
class ModelObserver(
    private val target: Any,
    private val code: Int
) : Lambda<Unit>(1), Function1<Any?, Unit>, OnClickItemListener {
    override fun invoke(it: Any?) {
        when (code) {
            // Clear, fill and load run together on the UI thread, so loadVideo always sees the
            // whole new list.
            16 -> (target as CastVideoActivity).runOnUiThread {
                target.videoPaths.clear()
                target.videoPaths.addAll(it as ArrayList<String>)
                target.loadVideo()
            }

            else -> onClickItem(it!!)
        }
    }

    /**
     * Every code other than 16 ends here. The item must be a Device and the target an Activity, or
     * the casts throw.
     */
    override fun onClickItem(item: Any) {
        (item as Device).connect()
        (target as Activity).finish()
    }
}
