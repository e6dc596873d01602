/*
 * Action 0 copies the playback position into the seek bar and the time text and reposts
 * activity.runnable every 10 ms; any other action only logs the position.
 */
package app.ui.listeners

import android.util.Log
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity
import app.util.Formatter2

class VideoProgressRunnable(
    private val activity: CastVideoActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Progress is in milliseconds, which matches the seek bar max that was set to the
                // duration.
                activity.binding.seekBar.progress = activity.binding.videoView.currentPosition
                activity.handler.postDelayed(activity.runnable, 10)
                activity.binding.currentTimeText.text = Formatter2.formatTime(activity.binding.videoView.currentPosition)
            }

            else -> {
                Log.d("TAG123", "initView: ${activity.binding.videoView.currentPosition}")
            }
        }
    }
}
