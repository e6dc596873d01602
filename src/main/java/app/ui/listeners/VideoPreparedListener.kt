/*
 * Runs once the video is ready: it sizes the seek bar to the duration, starts the progress
 * runnable and stores the player for seeks. It then either restores a saved position and play
 * state or starts playing.
 */
package app.ui.listeners

import android.media.MediaPlayer
import app.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity

class VideoPreparedListener(
    private val activity: CastVideoActivity
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        activity.binding.seekBar.max = activity.binding.videoView.duration
        activity.handler.post(activity.runnable)
        activity.mediaPlayer = mp
        if (activity.hasSavedState) {
            // The flag is cleared first so the saved state is applied only to the first prepare
            // after it was set.
            activity.hasSavedState = false
            mp?.seekTo(activity.savedPosition)

            if (activity.wasPlaying) {
                activity.binding.videoView.start()
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
            } else {
                activity.binding.videoView.pause()
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_play)
            }
        } else {
            activity.binding.videoView.start()
            activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
        }
    }

}
