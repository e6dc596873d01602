/*
 * Robolectric tests for code-switched dispatch objects. TaskDispatcher codes 4, 6 and 7 flush user
 * metadata, persist a topic queue and complete a bind request. SheetStateUpdater merges posted
 * side and bottom sheet state changes. AdEventRouter ends native-ad preload batches and logs intro
 * and language screen analytics events.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.admodel.NativeAdItem
import app.ads3.AdEventRouter
import app.ads4.SplashAdListener
import app.dispatch.TaskDispatcher
import app.preload.NativeAdPreloader
import app.rollout.RolloutReporter
import app.ui.sheet.SheetStateUpdater
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.BindRequest
import com.ads.control.AdsError
import com.google.firebase.messaging.SharedPreferencesQueue
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.atomic.AtomicMarkableReference
import keyvalue.KeyValueMap
import metadata.UserMetadataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchPartsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun metadataFlushReportsOneSnapshotQueuePersistJoinsAndTimeoutCompletes() {
        val reporter = RolloutReporter()
        val listener = SplashAdListener(UserMetadataStore("session", reporter), true)
        @Suppress("UNCHECKED_CAST")
        val keys = listener.target as AtomicMarkableReference<KeyValueMap>
        keys.reference.values["k"] = "v"
        // Setting the mark makes the map due for reporting. The assertion below expects only the
        // first run to report, so that run must consume the mark.
        keys.set(keys.reference, true)
        TaskDispatcher(listener, 4).run()
        keys.reference.values["k"] = "later"
        TaskDispatcher(listener, 4).run()
        // The expected map still reads v although the map now holds later, so the report carries a
        // copy taken at flush time.
        assertEquals(listOf(Triple("session", mapOf("k" to "v"), true)), reporter.reports)

        val queue = SharedPreferencesQueue(context.getSharedPreferences("queue", 0), "topics", ",")
        queue.internalQueue.addAll(listOf("a", "b"))
        TaskDispatcher(queue, 6).run()
        // Code 6 writes each queued item followed by the separator, so a and b become a,b, with a
        // trailing comma.
        assertEquals("a,b,", queue.sharedPreferences.getString("topics", null))

        val request = BindRequest(Intent("com.google.firebase.MESSAGING_EVENT"))
        var completed = false
        request.taskCompletionSource.task.addOnCompleteListener { completed = true }
        // Code 7 completes the bind request's task, and the listener added above turns that into
        // completed being true.
        TaskDispatcher(request, 7).run()
        assertTrue(completed)
    }

    @Test
    fun sheetUpdatesCoalesceKeepPostingWhileSettlingThenCommit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val sheet = View(activity)
        parent.addView(sheet, 100, 100)
        activity.setContentView(parent)
        // Builds a drag helper that is already sliding the sheet toward top 300, so each behavior
        // starts mid-settle.
        fun settlingHelper() = ViewDragHelper.create(parent, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int) = true
            override fun getViewVerticalDragRange(child: View) = 1000
        }).apply { assertTrue(smoothSlideViewTo(sheet, 0, 300)) }

        val side = SideSheetBehavior<View>().apply { viewRef = WeakReference(sheet); state = 2; viewDragHelper = settlingHelper() }
        val bottom = BottomSheetBehavior<View>().apply { viewRef = WeakReference(sheet); state = 2; dragHelper = settlingHelper() }
        val updaters = listOf(SheetStateUpdater(side), SheetStateUpdater(bottom))
        for (updater in updaters) {
            // Two requests are made before the looper runs. The assertions expect the later value,
            // 6, to be the state finally committed.
            updater.postStateUpdate(3)
            updater.postStateUpdate(6)
        }
        assertTrue(updaters.all { it.updatePosted })
        // Idling the main looper for two seconds runs the posted steps, which post themselves
        // again while a helper is still settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only the posted steps drive the drag helpers: both settling to the end shows the re-posts.
        assertEquals(listOf(0, 0), listOf(side.viewDragHelper, bottom.dragHelper).map { it.viewDragState })
        assertEquals(6, side.state)
        assertEquals(6, bottom.state)
        assertFalse(updaters.any { it.updatePosted })
    }

    @Test
    fun adEventRouterFinishesAPreloadBatchOnceAndLogsIntroAndLanguageEvents() {
        // Two requests are in flight and loading is on, so the batch is expected to end once both
        // ads arrive.
        val preloader = NativeAdPreloader().apply { requestCount.set(2); isLoading.set(true) }
        val preload = AdEventRouter(preloader, AdEventRouter.REPEAT_NATIVE_OPEN)
        val (first, second) = NativeAdItem() to NativeAdItem()
        preload.onNativeAdLoaded(first)
        preload.onNativeAdUpdated(second)
        // The queue lists second before first, so each arriving ad goes ahead of earlier ones,
        // whether reported as loaded or as updated.
        assertEquals(listOf(second, first), preloader.adQueue.toList())
        assertFalse(preloader.isLoading.get())
        preloader.isLoading.set(true)
        // A load failure (error code 3, no fill) leaves the loading flag as it was.
        preload.onAdFailedToLoad(AdsError(LoadAdError(3, "No fill.", "", null, null)))
        assertTrue(preloader.isLoading.get())

        val events = FirebaseAnalytics.instance.events.apply { clear() }
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        AdEventRouter(intro, AdEventRouter.NATIVE_ONBOARD).apply { onAdImpression(); onAdClicked() }
        val language = Robolectric.buildActivity(LanguageDupActivity::class.java).get()
        // The language screen logs under a setting prefix when it was opened from settings, and
        // under an ad prefix otherwise.
        for (fromSetting in listOf(true, false)) {
            language.fromSetting = fromSetting
            AdEventRouter(language, AdEventRouter.NATIVE_THEO_DOI).apply { onAdImpression(); onAdClicked() }
        }
        // Events are compared in logging order. They are filtered to the two prefixes, so other
        // logging by the launched activities is ignored.
        assertEquals(listOf("onboard2_native_view", "onboard2_native_click",
            "language2_setting_native_view", "language2_setting_native_click",
            "language2_ad_native_view", "language2_ad_native_click"),
            events.map { it.first }.filter { it.startsWith("onboard2_native") || it.startsWith("language2_") })
    }
}
