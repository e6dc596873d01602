/*
 * Shows the device's videos in a thumbnail grid, with the same ad setup as the photo list.
 * LoadVideosTask fills the grid on the IO dispatcher inside lifecycleScope, and a dialog appears
 * when the video read permission is missing. The back, cast and help buttons go to
 * ListVideoNavListener, told apart by a number.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import app.thumbnail.ThumbnailGridAdapter
import adconfig.NativeAdStyle
import ads.NativeAdsManager
import base.BaseActivity
import androidx.lifecycle.lifecycleScope
import databinding.ActivityListVideoBinding as ListVideoBinding
import adloader.AdLoader
import android.Manifest
import dialogs.PermissionDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.ListVideoCallback
import listeners.ListVideoNavListener
import listeners.LoadVideosTask
import providers.AdsManagerProvider
import app.util.AppPreferences
import com.zalvevel.remotecontrol.universal.remote.R

class ListVideoActivity : BaseActivity<ListVideoBinding>(R.layout.activity_list_video) {

    var currentPage: Int = 1
    /**
     * An instance field here, unlike ListPhotoActivity's companion flag, so every new activity
     * starts again with true.
     */
    var isFirstLoad = true
    lateinit var adapter1: ThumbnailGridAdapter

    val adsManager = lazy(AdsManagerProvider(this, 12))  // ListVideoActivity -> 12

    override fun setupViews() {

        val prefs = AppPreferences.getInstance()
        // The preload flag is true only when both the video list banner setting and canShowAds are
        // true.
        AdLoader.preloadNative(
            this@ListVideoActivity,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            R.layout.native_list,
            prefs.showVideoListBanner && prefs.canShowAds()
        )

        // 1. Load Banner
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative)

        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        val backListener = ListVideoNavListener(this, 0)
        binding.btnBack.setOnClickListener(backListener)

        // The false argument is the one difference from the grid adapter built in
        // ListPhotoActivity.
        adapter1 = ThumbnailGridAdapter(this, false, ListVideoCallback(this, 1))

        binding.rvVideos.adapter = adapter1

        val job = LoadVideosTask(this, null)
        // The adapter is created and attached first, so the task finds it set; the job is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = job)


        // Without the media read permission the list stays empty; the dialog leads to the app's settings.
        PermissionDialogFragment.showIfMissing(this, Manifest.permission.READ_MEDIA_VIDEO)

        // Cast and help share one listener class with back, told apart by the number.
        val castListener = ListVideoNavListener(this, 1)
        binding.btnCast.setOnClickListener(castListener)


        val helpListener = ListVideoNavListener(this, 2)
        binding.btnHelp.setOnClickListener(helpListener)

    }


}
