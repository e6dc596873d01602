/*
 * Runs one of several small handlers against a single object captured at construction, choosing
 * the handler by the integer tag. Tags 1 through 16 each have their own branch, and any other
 * value, including 0 or negatives, falls to the final branch. Each branch casts target to the type
 * it needs, so a tag paired with the wrong object throws ClassCastException when run is called.
 * The branches cover side-sheet settling, UI state refreshes, a repeating splash progress tick,
 * writing a string queue into SharedPreferences, reporting marked key-value changes and forwarding
 * to other static handlers.
 */
package app.dispatch

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.ads4.SplashAdListener
import app.callbacks.AdCallback
import app.config.ConfigLoader
import databinding.ActivitySearchDeviceBinding as DeviceBinding
import databinding.ActivitySettingBinding as SettingBinding
import databinding.ActivitySplashBinding as SplashBinding
import keyvalue.KeyValueMap
import app.rollout.RolloutReporter
import app.tasks.AdTask
import metadata.UserMetadataStore
import app.ui.controls.DropdownController
import app.ui.controls.PanelController
import app.ui.listeners.ListPhotoCallback
import app.ui.listeners.ListVideoCallback
import app.ui.sheet.SheetStateUpdater
import app.util.Formatter2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.BindRequest
import com.google.firebase.messaging.SharedPreferencesQueue
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.SettingActivity
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity
import com.vungle.ads.M_2
import com.vungle.ads.internal.util.h_2
import com.vungle.ads.s_2
import com.zalvevel.remotecontrol.universal.remote.R
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Replacement for anonymous Runnable objects that forward to captured receivers.
 * Each dispatch site passes a [type] tag selecting the handler to run on [target].
 */
class TaskDispatcher(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            1 -> with(target as SheetStateUpdater) {
                // Cleared on entry because this posted update is now running, whichever path below
                // is taken.
                updatePosted = false
                val behavior = target as SideSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // Keep re-posting while the drag helper is still settling, then commit the state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    postStateUpdate(pendingState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(pendingState)
                }
            }

            2 -> (target as PanelController).apply {
                setButtonVisible(true)
            }

            3 -> (target as DropdownController).apply {
                // The popup state is read once and applied to both the button and lastPopupState,
                // so the two always agree after this runs.
                val showing = textField.isPopupShowing
                setButtonChecked(showing)
                lastPopupState = showing
            }

            4 -> with(target as SplashAdListener) {
                var accumulatedEvent: Map<String, String>? = null
                (payload as AtomicReference<Any?>).set(null)
                // Under the lock on this, a marked reference means there are unreported
                // assignments. They are copied into an unmodifiable snapshot while the map itself
                // is locked, and the mark is cleared, so a later run with no new marking reports
                // nothing.
                synchronized(this) {
                    val markedRef = target as AtomicMarkableReference<KeyValueMap>
                    if (markedRef.isMarked) {
                        val assignments = markedRef.reference
                        synchronized(assignments) {
                            accumulatedEvent = Collections.unmodifiableMap(HashMap(assignments.values))
                        }
                        markedRef.set(markedRef.reference, false)
                    }
                }
                // Reporting happens outside both locks and uses the copied map, so later edits to
                // the assignments cannot change what is sent.
                val eventData = accumulatedEvent
                if (eventData != null) {
                    val binding = owner as UserMetadataStore
                    (binding.reporter as RolloutReporter).report(binding.id as String, eventData, flag)
                }
            }

            5 -> (target as ConfigLoader).apply {
                refresh(false)
            }

            6 -> with(target as SharedPreferencesQueue) {
                // Each item is followed by the separator, so items "a" and "b" with separator ","
                // store "a,b," with a trailing separator; an empty deque stores "".
                synchronized(internalQueue) {
                    // Joining and committing both happen under the lock on internalQueue, so the
                    // deque cannot change during iteration; commit writes synchronously, unlike
                    // apply.
                    val editor = sharedPreferences.edit()
                    val builder = StringBuilder()
                    for (item in internalQueue) {
                        builder.append(item)
                        builder.append(itemSeparator)
                    }
                    editor.putString(queueName, builder.toString()).commit()
                }
            }

            7 -> with(target as BindRequest) {
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${intent.action} finishing.")
                // trySetResult is used instead of setResult, so a task that was already completed
                // elsewhere does not raise an exception.
                taskCompletionSource.trySetResult(null)
            }

            8 -> (target as ListPhotoActivity).apply {
                Formatter2.loadImages(this, ListPhotoCallback(this, 0))
            }

            9 -> (target as ListVideoActivity).apply {
                Formatter2.watchVideos(this, ListVideoCallback(this, 0))
            }

            10 -> (target as DeviceBinding).apply {
                btnRefresh.isEnabled = true
            }

            11 -> with(target as SearchDeviceActivity) {
                // With an empty device list, the no-Wi-Fi panel is shown and its message depends
                // on the active network. If the network has Wi-Fi transport, the text is
                // search_no_tv and the connect button is hidden. If there is no Wi-Fi, or no
                // active network so the capabilities are null, the text is search_no_wifi and the
                // button is shown.
                if (adapter.items.isEmpty()) {
                    Formatter2.show((binding as DeviceBinding).viewNoWifi)
                    Formatter2.hide((binding as DeviceBinding).viewConnect)
                    val manager = networkConnectivity.connectivityManager as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        (binding as DeviceBinding).tvStatus.text = getText(R.string.search_no_tv)
                        Formatter2.hide((binding as DeviceBinding).btnConnect)
                    } else {
                        (binding as DeviceBinding).tvStatus.text = getText(R.string.search_no_wifi)
                        Formatter2.show((binding as DeviceBinding).btnConnect)
                    }
                } else {
                    // When at least one device is listed, the no-Wi-Fi panel is hidden and the
                    // connect view is shown instead.
                    Formatter2.hide((binding as DeviceBinding).viewNoWifi)
                    Formatter2.show((binding as DeviceBinding).viewConnect)
                }
            }

            12 -> with(target as SettingActivity) {
                val manager = networkConnectivity.connectivityManager as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // Null capabilities, as when there is no active network, count as not connected.
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    (binding as SettingBinding).tvNetworkStatus.text = getText(R.string.wifi_connected)
                } else {
                    (binding as SettingBinding).tvNetworkStatus.text = getText(R.string.wifi_not_connected)
                }
            }

            13 -> (target as SplashActivity).apply {
                // Each tick adds 1 and re-posts runnable after 50 ms while progress stays below
                // 100. Starting from 0, the bar is last set to 99, and the tick that reaches 100
                // stops the loop, after roughly 99 delays of 50 ms.
                progress++
                if (progress < 100) {
                    (binding as SplashBinding).progressBar.progress = progress
                    handler.postDelayed(runnable, 50)
                }
            }

            // Tags 14 to 16 and the fallback only pass target on to static handlers, and the
            // fallback receives every tag not matched above.
            14 -> s_2.b(target as AdCallback)

            15 -> M_2.b(target as M_2)

            16 -> AdTask.execute(target as AdTask)

            else -> h_2.a(target as h_2)
        }
    }
}
