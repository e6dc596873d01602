/*
 * Shows one photo at a time from a thumbnail list and serves the selected file over a local HTTP
 * server so another device on the same Wi-Fi network can fetch it. onResume asks
 * Formatter2.loadImages to fill the list through a CastPhotoCallback. setupViews wires the back,
 * previous, next and cast buttons to CastPhotoNavListener, which tells them apart by a number.
 * loadCurrentImage displays whatever the adapter's selectedPosition points at. startServer keeps
 * at most one ImageHttpServer in the server field, stopping the old one before starting a new one,
 * and onDestroy stops the last one.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import app.thumbnail.ThumbnailAdapter
import adconfig.NativeAdStyle
import ads.NativeAdsManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import base.BaseActivity
import com.bumptech.glide.Glide
import databinding.ActivityCastPhotoBinding as CastPhotoBinding
import app.ui.listeners.CastPhotoCallback
import app.ui.listeners.CastPhotoNavListener
import providers.AdsManagerProvider
import server.ImageHttpServer
import app.util.Formatter2
import com.zalvevel.remotecontrol.universal.remote.R
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.URLConnection
import java.util.Random

@SuppressLint("NotifyDataSetChanged")
class CastPhotoActivity : BaseActivity<CastPhotoBinding>(R.layout.activity_cast_photo) {

    /**
     * Built on first access; setupViews casts it to NativeAdsManager, so the provider must yield
     * that type.
     */
    val adsManager = lazy(AdsManagerProvider(this, 9))  // CastPhotoActivity -> 9

    /**
     * Ports are picked as serverPort plus Random.nextInt(portRange), and nextInt excludes its
     * bound, so the range is 8000 to 8998.
     */
    val serverPort = 8000
    val portRange = 999
    /**
     * The server started by the latest startServer call, or null before the first call.
     */
    var server: ImageHttpServer? = null
    /**
     * Assigned in setupViews; loadCurrentImage reads it and fails if it runs earlier.
     */
    lateinit var adapter2: ThumbnailAdapter

    override fun setupViews() {
        // 1. Load Banner
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative)
        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        val backListener = CastPhotoNavListener(this, 0)
        binding.btnBack.setOnClickListener(backListener)

        adapter2 = ThumbnailAdapter(this, CastPhotoCallback(this, 0))
        binding.rvPhotos.adapter = adapter2

        val previousListener = CastPhotoNavListener(this, 2)
        binding.btnPrevious.setOnClickListener(previousListener)

        val nextListener = CastPhotoNavListener(this, 3)
        binding.btnNext.setOnClickListener(nextListener)

        val castListener = CastPhotoNavListener(this, 1)
        binding.btnCast.setOnClickListener(castListener)
    }

    /**
     * str is the image's file path; any exception in the whole setup is caught and dropped, so a
     * failed start leaves no trace.
     */
    fun startServer(str: String) {
        try {
            val fileName = File(str).name
            val absolutePath = File(str).absolutePath
            val fileNameMap = URLConnection.getFileNameMap()
            val contentTypeFor = fileNameMap.getContentTypeFor("file://$absolutePath")
            contentTypeFor?.lowercase()
            val basePort = serverPort
            val range = portRange
            val rand = Random()
            var nextInt = rand.nextInt(range)
            // Try random ports above the base port until one can be opened
            while (true) {
                val port = nextInt + basePort
                try {
                    // Probes the port by opening and closing a socket; a busy port throws
                    // IOException and a new random offset is drawn, e.g. offset 42 tries port
                    // 8042.
                    val serverSocket = ServerSocket(port)
                    serverSocket.close()
                } catch (e: IOException) {
                    nextInt = rand.nextInt(range)
                    continue
                }
                // Stops the previous server first so only one serves at a time.
                if (server != null && server != null) {
                    server!!.stop()
                }
                // The type is "image/" plus the text after the last dot, e.g. "a.jpg" gives
                // "image/jpg"; with no dot lastIndexOf returns -1, so the whole name is used.
                val extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
                val imageServer = ImageHttpServer(str, "image/$extension", port)
                server = imageServer
                imageServer.start()
                try {
                    getIpUrl(port, this)
                } catch (e: IOException) {
                    Log.w("Httpd", "The server could not start.")
                }
                return
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun getIpUrl(port: Int, context: Context): String {
            val intIPAddress = (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
            val ip = Formatter.formatIpAddress(intIPAddress)
            return "http://$ip:$port/"
        }
    }

    fun loadCurrentImage() {
        // The selected item must be a String path and selectedPosition must be a valid index into
        // items.
        val str = adapter2.items[adapter2.selectedPosition] as String
        val requestBuilder = Glide.with(this).load(str)
        requestBuilder.into(binding.imgPhoto)
        val fileName = File(str).name
        binding.tvName.text = fileName
    }

    override fun onDestroy() {
        super.onDestroy()
        if (server != null) {
            server?.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning from another screen.
        Formatter2.loadImages(this, CastPhotoCallback(this, 1))
    }

}
