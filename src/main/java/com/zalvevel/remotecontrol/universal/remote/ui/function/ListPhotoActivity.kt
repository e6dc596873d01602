/*
 * Shows the device's photos in a thumbnail grid, with a native ad preloaded and a banner area set
 * up when preferences allow ads. LoadPhotosTask fills the grid on the IO dispatcher inside
 * lifecycleScope. The back, cast and help buttons all go to ListMenuListener, told apart by a
 * number. Tapping a thumbnail reports through ListPhotoCallback.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import app.thumbnail.ThumbnailGridAdapter
import adconfig.NativeAdStyle
import ads.NativeAdsManager
import base.BaseActivity
import androidx.lifecycle.lifecycleScope
import databinding.ActivityListPhotoBinding as ListPhotoBinding
import adloader.AdLoader
import android.Manifest
import dialogs.PermissionDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.ListMenuListener
import app.ui.listeners.ListPhotoCallback
import listeners.LoadPhotosTask
import providers.AdsManagerProvider
import app.util.AppPreferences
import com.zalvevel.remotecontrol.universal.remote.R

class ListPhotoActivity : BaseActivity<ListPhotoBinding>(R.layout.activity_list_photo) {

    /**
     * Starts at page 1 for each new activity instance.
     */
    var currentPage: Int = 1
    lateinit var adapter1: ThumbnailGridAdapter

    val adsManager = lazy(AdsManagerProvider(this, 11))  // ListPhotoActivity -> 11

    companion object {
        // Kept in the companion, so it is shared by every instance and outlives a single activity
        // while the process lives.
        var isFirstLoad = true
    }

    override fun setupViews() {
        val prefs = AppPreferences.getInstance()
        // The preload flag is true only when both the photo list banner setting and canShowAds are
        // true.
        AdLoader.preloadNative(
            this@ListPhotoActivity,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            R.layout.native_list,
            prefs.showPhotoListBanner && prefs.canShowAds()
        )

        // 1. Load Banner
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative)
        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        binding.btnBack.setOnClickListener(ListMenuListener(this, 0))

        // The true argument is the one difference from the grid adapter built in
        // ListVideoActivity.
        adapter1 = ThumbnailGridAdapter(this, true, ListPhotoCallback(this, 1))

        binding.rvPhotos.adapter = adapter1

        val job = LoadPhotosTask(this, null)
        // Runs off the main thread and is cancelled with the activity's lifecycle; the adapter is
        // already attached, so results have a place to go.
        lifecycleScope.launch(Dispatchers.IO, block = job)

        // Without the media read permission the list stays empty; the dialog leads to the app's settings.
        PermissionDialogFragment.showIfMissing(this, Manifest.permission.READ_MEDIA_IMAGES)

        binding.btnCast.setOnClickListener(ListMenuListener(this, 1))


        binding.btnHelp.setOnClickListener(ListMenuListener(this, 2))


    }



}
