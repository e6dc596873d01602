package com.zalvevel.remotecontrol.universal.remote.ui.function

import app.thumbnail.ThumbnailAdapter2
import adconfig.NativeAdStyle
import ads.NativeAdsManager
import base.BaseActivity
import com.bumptech.glide.c_2
import databinding.ActivityListVideoBinding as ListVideoBinding
import dispatchers.AppDispatchers
import helpers.CoroutineUtils
import lazyinit.LazyFactory
import listeners.ListVideoCallback
import listeners.ListVideoNavListener
import listeners.LoadVideosTask
import providers.AdsManagerProvider
import app.util.AppPreferences

class ListVideoActivity : BaseActivity<ListVideoBinding>(2131558435) {

    var currentPage: Int = 1
    /**
     * Unlike the photo list, this flag is per instance. It starts as true again each time the
     * activity is created.
     */
    var isFirstLoad = true
    lateinit var adapter1: ThumbnailAdapter2

    val adsManager = LazyFactory.create(AdsManagerProvider(this, 12))  // ListVideoActivity -> 12

    override fun setupViews() {

        val prefs = AppPreferences.instance
        // The banner is requested only when the video-list flag is on and ads are allowed.
        CoroutineUtils.loadBanner(
            this@ListVideoActivity,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            2131558724,
            prefs.showVideoListBanner && prefs.canShowAds()
        )

        // 1. Load Banner
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative)

        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        val backListener = ListVideoNavListener(this, 0)
        binding.btnBack.setOnClickListener(backListener)

        adapter1 = ThumbnailAdapter2(this, false, ListVideoCallback(this, 1))

        binding.rvVideos.adapter = adapter1

        val job = LoadVideosTask(this, null)
        // Loads the videos on the IO dispatcher. The adapter is created before the task is
        // launched.
        CoroutineUtils.launch(c_2.q(this), AppDispatchers.io, block = job)


        val castListener = ListVideoNavListener(this, 1)
        binding.btnCast.setOnClickListener(castListener)


        val helpListener = ListVideoNavListener(this, 2)
        binding.btnHelp.setOnClickListener(helpListener)

    }


}
