/*
 * Plays local videos in a VideoView and steps through a list of paths that Formatter2.watchVideos
 * delivers through a ModelObserver. The start index comes from the "POS" intent extra, and the
 * play, next, previous, forward, rewind, cast and back buttons go to CastVideoControlListener,
 * told apart by a number. loadVideo loads videoPaths[selectedIndex], shows its name and duration,
 * and hooks prepared and completion listeners to the view. onPause records whether playback was
 * running and where, for later use. A main-thread Handler with a VideoProgressRunnable drives
 * progress updates.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import adconfig.NativeAdStyle
import ads.NativeAdsManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import base.BaseActivity
import databinding.ActivityCastVideoBinding as CastVideoBinding
import app.ui.listeners.CastVideoControlListener
import app.ui.listeners.VideoCompletionListener
import app.ui.listeners.VideoPreparedListener
import app.ui.listeners.VideoProgressRunnable
import app.ui.listeners.VideoSeekListener
import model.ModelObserver
import providers.AdsManagerProvider
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.R
import java.io.File

class CastVideoActivity : BaseActivity<CastVideoBinding>(R.layout.activity_cast_video) {

    /**
     * Cleared by each loadVideo call so no player from the previous video is kept.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * These three are written together in onPause; hasSavedState marks that the other two hold
     * real values.
     */
    var wasPlaying = false
    var savedPosition = 0
    var hasSavedState = false

    val adsManager = lazy(AdsManagerProvider(this, 10))  // CastVideoActivity -> 10

    /**
     * -1 means no selection; loadVideo indexes videoPaths with it, so it must be in range before
     * that call.
     */
    var selectedIndex = -1
    val videoPaths = ArrayList<String>()
    lateinit var runnable: VideoProgressRunnable
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun setupViews() {
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative)
        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        // Created before the seek and control listeners that take this activity and may use it.
        runnable = VideoProgressRunnable(this, 0)

        val seekListener = VideoSeekListener(this)
        binding.seekBar.setOnSeekBarChangeListener(seekListener)

        val ctrl = CastVideoControlListener(this, 0)
        binding.btnBack.setOnClickListener(ctrl)


        // Falls back to -1 when the extra is absent.
        selectedIndex = intent.getIntExtra("POS", -1)


        binding.btnPlay.setOnClickListener(CastVideoControlListener(this, 2))

        binding.btnNext.setOnClickListener(CastVideoControlListener(this, 3))

        binding.btnPrevious.setOnClickListener(CastVideoControlListener(this, 4))

        val forwardListener = CastVideoControlListener(this, 6)
        binding.btnForward.setOnClickListener(forwardListener)

        val rewindListener : View.OnClickListener  = CastVideoControlListener(this, 5)
        binding.btnRewind.setOnClickListener(rewindListener)

        val castListener = CastVideoControlListener(this, 1)
        binding.btnCast.setOnClickListener(castListener)

        // The observer receives the found video paths.
        Formatter2.watchVideos(this, ModelObserver(this, 16))
    }

    fun loadVideo() {
        mediaPlayer = null


        // The path string is parsed straight into a Uri.
        binding.videoView.setVideoURI(Uri.parse(videoPaths[selectedIndex]))


        val name = File(videoPaths[selectedIndex]).name
        binding.tvName.text = name

        val path = videoPaths[selectedIndex]
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        // A missing duration key or an unreadable file leaves duration at 0; the retriever is
        // released in finally on both paths.
        try {
            retriever.setDataSource(path)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The metadata is in milliseconds, e.g. "125000" for a 2 min 5 s clip.
            duration = time?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        val formattedDuration = Formatter2.formatDuration(duration)
        binding.tvDuration.text = formattedDuration


        val prep = binding.videoView
        // Both listeners are reattached on every loadVideo call.
        prep.setOnPreparedListener(VideoPreparedListener(this))

        val compl = binding.videoView
        compl.setOnCompletionListener(VideoCompletionListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Read before the view is torn down, so the state reflects the moment of leaving.
        wasPlaying = binding.videoView.isPlaying
        savedPosition = binding.videoView.currentPosition
        hasSavedState = true
    }
}
