/*
 * Handles the video cast screen's buttons, with action choosing back, device search, play/pause,
 * next, previous, skip back or skip forward. Next and previous change selectedIndex with
 * wrap-around and then call loadVideo. The skips seek through the stored mediaPlayer, which stays
 * null until the prepared listener sets it, so a skip before then does nothing. Play/pause reads
 * videoView.isPlaying and shows the icon for the opposite action.
 */
package app.ui.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import app.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import app.util.Formatter2

class CastVideoControlListener(
    private val activity: CastVideoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                Formatter2.trackClick(activity)
                activity.onBackPressed()
            }

            1 -> {
                Formatter2.trackClick(activity)
                activity.startActivity(Intent(activity, SearchDeviceActivity::class.java))
            }

            2 -> {
                Formatter2.trackClick(activity)
                Log.d("TAG123", "initView: ${activity.binding.videoView.currentPosition}")
                // Schedules a one-off log of the playback position 100 ms later, through the
                // runnable's non-zero action.
                activity.handler.postDelayed(VideoProgressRunnable(activity,1),100)
                if (activity.binding.videoView.isPlaying) {
                    activity.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                    activity.binding.videoView.pause()

                } else {
                    activity.binding.videoView.start()
                    activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
            }

            3 -> {
                Formatter2.trackClick(activity)
                // Wraps forward: with 3 paths, index 2 becomes 0.
                if (activity.selectedIndex >= activity.videoPaths.size - 1) {
                    activity.selectedIndex = 0
                } else {
                    activity.selectedIndex += 1
                }
                activity. loadVideo()

            }

            4 -> {
                Formatter2.trackClick(activity)
                // Wraps backward: with 3 paths, index 0 becomes 2.
                if (activity.selectedIndex <= 0) {
                    activity.selectedIndex= activity.videoPaths.size - 1
                } else {
                    activity.selectedIndex -= 1
                }
                activity.loadVideo()
            }

            5 -> {
                Formatter2.trackClick(activity)
                val newPosition = activity.binding.videoView.currentPosition - 5000
                // Clamps at the start: at 3000 ms the target is -2000, so the seek goes to 0.
                val seekBackPosition = if (newPosition < 0) 0 else newPosition
                activity.mediaPlayer?.let { it.seekTo(seekBackPosition) }
            }

            else -> {
                Formatter2.trackClick(activity)
                val newPosition =
                    activity.binding.videoView.currentPosition + 5000
                val duration = activity.binding.videoView.duration
                // Clamps at the end: at 58000 ms of a 60000 ms video, the target of 63000 becomes
                // 60000.
                val seekForwardPosition =
                    if (newPosition > duration) duration else newPosition
                activity.mediaPlayer?.let { it.seekTo(seekForwardPosition) }
            }
        }
    }
}
