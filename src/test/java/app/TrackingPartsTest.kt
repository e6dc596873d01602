/*
 * Robolectric tests around MultiTypeHolder, which takes a different role for each constructor
 * code, and its neighbors. They cover decoding base64 image data URLs, turning an analytics event
 * into a crash-log breadcrumb on a background executor, building the transport scheduling config,
 * moving persisted app events into sessions, routing work to executor pools and passing events
 * through AnalyticsLogger.
 */
package app

import android.os.Bundle
import android.util.Base64
import app.safety.CrashShield
import app.task.TaskExecutors
import app.tracking.MultiTypeHolder
import app.util.AnalyticsLogger
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigValueBuilder
import crashlytics.BreadcrumbLogger
import crashlytics.CrashCore
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.ValueProvider
import scheduling.SchedulingConfig
import scheduling.SchedulingFlag
import time.TimeSource
import transport.SendPriority

@RunWith(RobolectricTestRunner::class)
class TrackingPartsTest {
    private fun pool(name: String) = Executors.newSingleThreadExecutor { Thread(it, name) }

    /**
     * Shutting down and then awaiting termination waits for all submitted tasks, up to five
     * seconds per pool, before the assertions read the results.
     */
    private fun drain(vararg pools: ExecutorService) = pools.forEach {
        it.shutdown()
        it.awaitTermination(5, TimeUnit.SECONDS)
    }

    @Test
    fun decodeImageDataUrlDecodesBase64AndRejectsOtherUrls() {
        val bytes = byteArrayOf(1, 2, 3, -1)
        val url = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        // A data URL with an image type and a ;base64 marker round-trips the bytes, the negative
        // byte included.
        assertArrayEquals(bytes, MultiTypeHolder.decodeImageDataUrl(url).readBytes())
        // Each malformed URL fails with its own message: no data:image prefix, no comma, or a
        // comma without the base64 marker.
        for ((bad, message) in listOf(
            "text/plain,abc" to "Not a valid image data URL.",
            "data:image/png;base64" to "Missing comma in data URL.",
            "data:image/png,abc" to "Not a base64 image data URL.",
        )) {
            assertEquals(message, assertThrows(IllegalArgumentException::class.java) {
                MultiTypeHolder.decodeImageDataUrl(bad)
            }.message)
        }
    }

    @Test
    fun analyticsEventBecomesAJsonBreadcrumbOnTheBackgroundWorker() {
        val background = pool("background")
        val core = CrashCore(System.currentTimeMillis(), TaskExecutors(background, background))
        val holder = MultiTypeHolder(null, 0)
        holder.registerEventReceiver(BreadcrumbLogger(core))
        holder.onEvent("screen_view", Bundle().apply { putString("screen", "remote"); putInt("count", 3) })
        // The breadcrumb is written on the background pool, so the log is read only after that
        // pool is drained.
        drain(background)
        val message = core.log.single().second
        // The breadcrumb is the event as JSON, a name plus a parameters object keeping string and
        // int values, behind a $A$: prefix.
        assertTrue(message.startsWith("\$A\$:"))
        val json = JSONObject(message.removePrefix("\$A\$:"))
        assertEquals("screen_view", json.getString("name"))
        assertEquals("remote", json.getJSONObject("parameters").getString("screen"))
        assertEquals(3, json.getJSONObject("parameters").getInt("count"))
    }

    @Test
    fun transportConfigHasOneValuePerPriorityAndNeedsAClock() {
        val clock = object : TimeSource {}
        // With code 0 and a provider, get builds the scheduling config around the clock the
        // provider supplies.
        val config = MultiTypeHolder(object : ValueProvider { override fun get(): Any? = clock }, 0).get() as SchedulingConfig
        assertSame(clock, config.clock)
        // One day in milliseconds. Default priority's first value is 30 s, highest is 1 s and very
        // low is a full day with the device-idle flag.
        val day = 86400000L
        assertEquals(ConfigValueBuilder.Value(30000L, day, emptySet<Any>()), config.configs[SendPriority.DEFAULT])
        assertEquals(ConfigValueBuilder.Value(1000L, day, emptySet<Any>()), config.configs[SendPriority.HIGHEST])
        assertEquals(ConfigValueBuilder.Value(day, day, setOf(SchedulingFlag.DEVICE_IDLE)), config.configs[SendPriority.VERY_LOW])
        val noClock = MultiTypeHolder(object : ValueProvider { override fun get(): Any? = null }, 0)
        assertEquals("missing required property: clock", assertThrows(NullPointerException::class.java) { noClock.get() }.message)
    }

    @Test
    fun eventSessionsStoreFlushedEventsAndDropPairsWithoutASession() {
        val known = AccessTokenAppIdPair("token", "app")
        val session = SessionEventsState(null, "anonymous")
        // Code 23 makes the holder a map from AccessTokenAppIdPair to session, and only the known
        // pair has a session.
        val holder = MultiTypeHolder(hashMapOf<Any?, Any?>(known to session), 23)
        val persisted = PersistedEvents()
        persisted.events[known] = listOf(AppEvent(), AppEvent())
        persisted.events[AccessTokenAppIdPair(null, "other")] = listOf(AppEvent())
        // Both events of the known pair go into its session, while the pair with no session is
        // skipped.
        holder.flushEvents(persisted)
        assertEquals(2, session.accumulatedEvents.size)
        // A crashing source flushes nothing.
        CrashShield.handleThrowable(persisted, IllegalStateException())
        holder.flushEvents(persisted)
        assertEquals(2, session.accumulatedEvents.size)
        // Lookup works with a freshly built but equal pair, so pairs compare by value.
        assertEquals(setOf(known), holder.getStateKeys())
        assertSame(session, holder.getSessionForToken(AccessTokenAppIdPair("token", "app")))
        assertEquals(2, holder.countPendingEvents())
        // Once the session is shielded, its pending events no longer count, which gives 0.
        CrashShield.handleThrowable(session, IllegalStateException())
        assertEquals(0, holder.countPendingEvents())
    }

    @Test
    fun taskExecutorsRunWorkOnTheirPools() {
        val background = pool("background")
        val blocking = pool("blocking")
        val executors = TaskExecutors(background, blocking)
        val ran = Collections.synchronizedList(ArrayList<String>())
        executors.background.submit { ran.add("first on " + Thread.currentThread().name) }
        executors.secondaryBackground.submit { ran.add("second on " + Thread.currentThread().name) }
        executors.blocking2.submit { ran.add("blocking on " + Thread.currentThread().name) }
        drain(background, blocking)
        // Both background handles ran on the background pool in submission order, and the blocking
        // handle ran on its own pool.
        assertEquals(listOf("first on background", "second on background"), ran.filterNot { it.startsWith("blocking") })
        assertTrue(ran.contains("blocking on blocking"))
    }

    @Test
    fun analyticsLoggerHandsEventsToAnalytics() {
        val events = FirebaseAnalytics.instance.events
        events.clear()
        val params = Bundle().apply { putString("tab", "mirror") }
        AnalyticsLogger.logEventByName("open_settings")
        AnalyticsLogger.logEvent(params, "tab_selected")
        assertEquals(listOf("open_settings", "tab_selected"), events.map { it.first })
        // An event logged by name carries an empty bundle, while a bundle that is given is passed
        // through as the same object.
        assertTrue(events[0].second!!.isEmpty)
        assertSame(params, events[1].second)
    }
}
