/*
 * Shows the play icon when playback ends, so the icon matches the stopped state that the
 * play/pause button will check next.
 */
package app.ui.listeners

import android.media.MediaPlayer
import app.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.CastVideoActivity

class VideoCompletionListener (
    private val activity: CastVideoActivity
) : MediaPlayer.OnCompletionListener{
    override fun onCompletion(mp: MediaPlayer?) {
        activity.binding.playPauseButton.setImageResource(R.drawable.ic_play)
    }

}
