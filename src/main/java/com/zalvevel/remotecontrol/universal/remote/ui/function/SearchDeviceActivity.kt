/*
 * Lists devices found by the shared DiscoveryManager and keeps the list in step through the
 * DeviceListener callbacks. setupViews builds the adapter, replays the devices the manager already
 * knows through onDeviceAdded, and only then subscribes, so devices found earlier still show. Each
 * add or remove changes adapter.items, redraws the whole list and posts TaskDispatcher(this, 11)
 * to the UI thread. onDestroy unsubscribes.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import app.thumbnail.ClickHandler
import app.thumbnail.DeviceListAdapter
import adconfig.NativeAdStyle
import ads.NativeAdsManager
import android.annotation.SuppressLint
import android.util.Log
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.ActivitySearchDeviceBinding as DeviceBinding
import discovery.DeviceListener
import discovery.Device
import discovery.DiscoveryManager
import app.dispatch.TaskDispatcher
import com.zalvevel.remotecontrol.universal.remote.R
import display.StatusBarHelper
import listeners.DeviceActionListener
import listeners.ScanCallback
import model.ModelObserver
import providers.AdsManagerProvider

@SuppressLint("NotifyDataSetChanged")
class SearchDeviceActivity : BaseActivity<DeviceBinding>(R.layout.activity_search_device), DeviceListener {

    val adsManager = lazy(AdsManagerProvider(this, 13))

    lateinit var adapter: DeviceListAdapter

    override fun setupViews() {

        StatusBarHelper.apply(this)
        val value = adsManager.value as NativeAdsManager
        value.attachBannerContainer(binding.frAds)
        value.attachShimmerContainer(binding.layoutNative.shimmerContainerNative as ShimmerFrameLayout)
        (adsManager.value as NativeAdsManager).setConfig(NativeAdStyle.DEFAULT)

        // Must exist before the replay loop below, which writes into adapter.items.
        adapter = DeviceListAdapter(this, ModelObserver(this, 17))


        // Registered before any device events are replayed or received.
        registerListener(ScanCallback(this, 0))

        // The same task is posted after every add and remove as well.
        runOnUiThread(TaskDispatcher(this, 11))


        val deviceManager = DiscoveryManager.getInstance()

        // Devices found before this screen opened only appear through this replay.
        for (device in deviceManager.devices.values) {
            onDeviceAdded(deviceManager, device)
        }

        // Added after the replay, so those devices are not also delivered as new events.
        deviceManager.listeners.add(this)

        binding.btnRefresh.setOnClickListener(DeviceActionListener(this, 0))

        binding.btnHelp.setOnClickListener(DeviceActionListener(this, 1))

        binding.btnBack.setOnClickListener(DeviceActionListener(this, 2))
        binding.btnWifi.setOnClickListener(ClickHandler(4, binding, this))
        // Attached after the replay, so the first layout already shows the known devices.
        binding.rvDevices.adapter = adapter
        binding.btnConnect.setOnClickListener(DeviceActionListener(this, 3))
    }

    override fun onDeviceAdded(manager: DiscoveryManager, device: Device) {
        Log.d("TAG123", "onDeviceAdded: ${device.name}")
        adapter.items.add(device)
        // Redraws every row, which is why the class suppresses the NotifyDataSetChanged lint
        // warning.
        adapter.notifyDataSetChanged()
        runOnUiThread(TaskDispatcher(this, 11))
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: Device) {
        // Removal matches by Device equality; a device not in the list leaves it unchanged.
        adapter.items.remove(device)
        adapter.notifyDataSetChanged()
        runOnUiThread(TaskDispatcher(this, 11))
    }

    override fun onDestroy() {
        // Subscribed in setupViews, so a closed search gets no more device events.
        DiscoveryManager.getInstance().listeners.remove(this)
        super.onDestroy()
    }
}
