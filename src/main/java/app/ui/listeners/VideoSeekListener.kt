/*
 * Pauses the video while the seek bar is dragged, seeks as the user moves it, and on release
 * resumes only if the video was playing when the drag began.
 */
package app.ui.listeners

import android.widget.SeekBar
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity
import app.util.Formatter2

class VideoSeekListener(
    private val activity: CastVideoActivity
) : SeekBar.OnSeekBarChangeListener {
    private var wasPlaying = false
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Programmatic progress updates, such as those from the progress runnable, are
            // ignored, so only user drags cause a seek.
            activity.mediaPlayer?.let { it.seekTo(activity.binding.seekBar.progress) }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        wasPlaying = activity.binding.videoView.isPlaying
        activity.binding.videoView.pause()
        Formatter2.trackClick(activity)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (wasPlaying) {
            activity.binding.videoView.start()
        }
    }
}
