/*
 * Implements many unrelated callback and factory interfaces in one class. Each method casts value
 * to the object it needs, so an instance works only for the methods matching what it was built
 * with. Several synchronized methods treat value as a map from AccessTokenAppIdPair to
 * SessionEventsState, creating sessions on demand and merging persisted events into them. Other
 * methods forward Pangle app-open callbacks, turn analytics events into Crashlytics breadcrumb log
 * tasks, build a scheduling configuration, and send cached crash reports once settings arrive. A
 * companion decodes base64 image data URLs and serialises events to JSON.
 */
package app.tracking

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import analytics.AnalyticsEventListener
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import attribution.AttributionLookup
import audio.AttributesBuilderApi26
import boundary.BoundaryReflection
import breadcrumbs.BreadcrumbReceiverSource
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.ConfigValueBuilder
import crashlytics.BreadcrumbLogger
import crashlytics.CrashController
import crashlytics.LogTask
import crashlytics.TaskHolder
import app.safety.CrashShield
import engine.JobListener
import engine.LoadJob
import engine.ResourceReleaseListener
import executor.TaskExecutor
import factories.InstanceFactory
import gif.GifHeaderReader
import holder.ValueBundle
import inject.InstanceProvider
import loader.AssetDataFactory
import loader.AssetPathLoader
import loader.ContentUriLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceIdLoader
import loader.UriDataFactory
import media.AttributesBuilderBase
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import pangle.PangleAppOpenAd
import pools.PoolItemFactory
import provider.ValueProvider
import recycle.ObjectPool
import scheduling.SchedulingConfig
import scheduling.SchedulingFlag
import settings.AppSettings
import time.TimeSource
import transport.SendPriority
import java.io.ByteArrayInputStream
import java.lang.reflect.InvocationHandler
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Queue

/**
 * Shared implementation of several callbacks and factories: [type] selects the behaviour
 * and [value] holds the object that behaviour works on.
 */
open class MultiTypeHolder : PoolItemFactory, OnEventTrackingFailedListener, InstanceProvider, LoaderFactory,
    AssetDataFactory, UriDataFactory, PAGAppOpenAdInteractionListener, InstanceFactory,
    BreadcrumbReceiverSource, AnalyticsEventListener, SuccessContinuation<AppSettings?, Any?> {

    /**
     * Fixed at construction. The specialised constructors set 15, 11 and 4 themselves, and
     * createLoader branches on 17 and 19.
     */
    val type: Int

    /**
     * Untyped and mutable: each method casts it to what it expects, so calling a method that
     * doesn't match the stored object throws ClassCastException. registerEventReceiver replaces
     * it.
     */
    var value: Any? = null

    constructor(type: Int) {
        this.type = type
        // Each type starts with the container it needs; 25 and 28 start empty.
        value =
            when (type) {
                // SDK 26 and above get the API 26 builder, older devices the base one; both are
                // passed 11.
                8 -> {
                    if (Build.VERSION.SDK_INT >= 26) {
                        AttributesBuilderApi26(11)
                    } else {
                        AttributesBuilderBase(11)
                    }
                }

                // Capacity 0 is only an initial size; the deque grows as items are offered, and it
                // satisfies the Queue cast in recycleObject.
                21 -> ArrayDeque<Any?>(0)
                22 -> ArrayList<Any?>()
                // Satisfies the HashMap casts in the session methods.
                23 -> HashMap<Any?, Any?>()
                28, 25 -> null

                else -> if (Build.VERSION.SDK_INT >= 26) {
                    // Any type code not listed above lands here and gets a node provider that
                    // refers back to this instance.
                    NodeProviderApi26(this)
                } else {
                    NodeProviderLegacy(this)
                }
            }
    }

    /**
     * Takes an object built elsewhere, for example the AssetManager that type 17 expects in
     * createLoader or the Resources that type 19 expects.
     */
    constructor(creator: Any?, type: Int) {
        this.type = type
        value = creator
    }

    constructor(experiments: com.bumptech.glide.g_2) {
        type = 15
        // Copying into a new HashMap before wrapping means later additions or removals in the
        // source map don't show through the unmodifiable view.
        value = Collections.unmodifiableMap(HashMap(experiments.a))
    }

    constructor(handler: InvocationHandler) {
        type = 11
        value = BoundaryReflection.castTo(WebMessagePortBoundaryInterface::class.java, handler)
                as WebMessagePortBoundaryInterface
    }

    constructor(creator: com.facebook.appevents.g_2) {
        type = 4
        value = creator
    }

    override fun createUriLoader(uri: Uri): com.bumptech.glide.load.data.e_2 {
        // Requires value to be a ContentResolver.
        return com.bumptech.glide.load.data.o_2(value as ContentResolver, uri, 1)
    }

    override fun registerEventReceiver(handler: BreadcrumbLogger) {
        // Until this runs, onEvent does nothing while value is null. Afterwards onEvent uses this
        // handler for every event.
        value = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Returns null here; being open, subclasses may override it, as with getStateAt below.
     */
    open fun findStateByIndex(index: Int): NodeInfo? {
        return null
    }

    override fun createLoader(dependencies: LoaderRegistry): Loader {
        // Type 17 reads from the AssetManager in value. Type 19 resolves resource ids through a
        // Uri-to-AssetFileDescriptor loader taken from the registry. Every other type gets a
        // ContentUriLoader. Two of the branches pass this holder, which also implements the data
        // factory interfaces.
        return when (type) {
            17 -> {
                AssetPathLoader(value as AssetManager, this)
            }

            19 -> {
                ResourceIdLoader(value as Resources, dependencies.buildLoader(Uri::class.java, AssetFileDescriptor::class.java))
            }

            else -> {
                ContentUriLoader(this)
            }
        }
    }

    open fun getStateAt(index: Int): NodeInfo? {
        return null
    }

    @Synchronized
    fun recycleObject(creator: GifHeaderReader) {
        // Clears rawData and header before pooling so a queued reader keeps no reference to the
        // last image's data. value must be a Queue.
        creator.rawData = null
        creator.header = null
        (value as Queue<GifHeaderReader>).offer(creator)
    }

    @Synchronized
    fun getStateKeys(): Set<*> {
        // Returns the map's live key set, not a copy, so sessions added later appear in it.
        return (value as HashMap<*, *>).keys
    }

    @Synchronized
    fun getOrCreateSession(pair: AccessTokenAppIdPair): SessionEventsState? {
        // On a miss, a session is built from the application context's attribution identifiers and
        // anonymous device GUID. If no identifiers are available, null is returned and nothing is
        // stored.
        var session = (value as HashMap<*, *>)[pair] as SessionEventsState?
        if (session == null) {
            val context = FacebookSdk.getApplicationContext()
            val attributionIdentifiers = AttributionLookup.getIdentifiers(context)
            if (attributionIdentifiers != null) {
                session = SessionEventsState(attributionIdentifiers, AppEventsLogger.getAnonymousAppDeviceGUID(context))
            }
        }
        // A session found in the map is written back under the same key, which leaves the map
        // unchanged.
        if (session == null) {
            return null
        }
        (value as HashMap<Any?, Any?>)[pair] = session
        return session
    }

    @Synchronized
    fun countPendingEvents(): Int {
        // Sums accumulatedEvents sizes over all sessions, locking each session while reading it. A
        // session flagged as crashing, or one whose read throws, counts as 0. Example: sessions
        // holding 3 and 5 events plus one crashing session give 8.
        var count = 0
        for (session in (value as HashMap<*, *>).values) {
            session as SessionEventsState
            val size = synchronized(session) {
                if (!CrashShield.isObjectCrashing(session)) {
                    try {
                        session.accumulatedEvents.size
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(session, e)
                        0
                    }
                } else {
                    0
                }
            }
            count += size
        }
        return count
    }

    open fun handleCommand(command: Int, flags: Int, extras: Bundle?): Boolean {
        return false
    }

    @Synchronized
    fun flushEvents(persistedEvents: PersistedEvents) {
        // If the source is flagged as crashing, or reading its entries throws, entries stays null
        // and the loop is skipped.
        val crashing = CrashShield.isObjectCrashing(persistedEvents)
        var entries: Set<*>? = null
        if (!crashing) {
            try {
                entries = persistedEvents.events.entries
            } catch (t: Throwable) {
                CrashShield.handleThrowable(persistedEvents, t)
            }
        }
        // A crashing or unreadable source has nothing to flush.
        for (entry in entries ?: return) {
            entry as Map.Entry<*, *>
            // getOrCreateSession is synchronized on the same monitor already held here; Java
            // monitors are reentrant, so this does not block. Pairs for which no session can be
            // made lose their events.
            val session = getOrCreateSession(entry.key as AccessTokenAppIdPair)
            if (session != null) {
                val events = entry.value as List<*>
                // Events are appended in list order.
                for (event in events) {
                    session.addEvent(event as AppEvent)
                }
            }
        }
    }

    @Synchronized
    fun getSessionForToken(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        // Lookup only: unlike getOrCreateSession, an unknown pair gives null and nothing is
        // created.
        return (value as HashMap<*, *>)[accessTokenAppIdPair] as SessionEventsState?
    }

    override fun createAssetLoader(assetManager: AssetManager, assetPath: String): com.bumptech.glide.load.data.k_2 {
        // Independent of value; the fetcher is built from the arguments alone.
        return com.bumptech.glide.load.data.k_2(assetManager, assetPath, 0)
    }

    override fun createComponents(): Any {
        // value must be a ValueBundle holding, in LoadJob's argument order, four executors, a job
        // listener, a resource release listener and an object pool.
        val c = value as ValueBundle
        return LoadJob(
            c.first as TaskExecutor, c.second as TaskExecutor, c.third as TaskExecutor, c.fourth as TaskExecutor,
            c.fifth as JobListener, c.sixth as ResourceReleaseListener, c.seventh as ObjectPool
        )
    }

    /**
     * value must provide a TimeSource. DEFAULT gets delta 30,000 ms, HIGHEST 1,000 ms and VERY_LOW
     * 86,400,000 ms. All three have a maximum allowed delay of 86,400,000 ms, which is 24 hours.
     */
    override fun get(): Any {
        val clock = (value as ValueProvider).get() as TimeSource?
        val configs = HashMap<Any?, Any?>()

        val defaultPriority = SendPriority.DEFAULT
        val defaultBuilder = ConfigValueBuilder(23)
        val defaultFlags: Set<*>? = Collections.emptySet<Any>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        defaultBuilder.flags = defaultFlags
        defaultBuilder.delta = 30000L
        defaultBuilder.maxAllowedDelay = 86400000L
        configs[defaultPriority] = defaultBuilder.build()

        val highestPriority = SendPriority.HIGHEST
        val highestBuilder = ConfigValueBuilder(23)
        val highestFlags: Set<*>? = Collections.emptySet<Any>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        highestBuilder.flags = highestFlags
        highestBuilder.delta = 1000L
        highestBuilder.maxAllowedDelay = 86400000L
        configs[highestPriority] = highestBuilder.build()

        val veryLowPriority = SendPriority.VERY_LOW
        val veryLowBuilder = ConfigValueBuilder(23)
        val emptyFlags: Set<*>? = Collections.emptySet<Any>()
        if (emptyFlags == null) {
            throw NullPointerException("Null flags")
        }
        veryLowBuilder.flags = emptyFlags
        veryLowBuilder.delta = 86400000L
        veryLowBuilder.maxAllowedDelay = 86400000L
        // VERY_LOW's empty flag set is replaced before build, so its config carries DEVICE_IDLE as
        // its only flag.
        val idleFlags = arrayOf(SchedulingFlag.DEVICE_IDLE)
        val veryLowFlags: Set<*>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        veryLowBuilder.flags = veryLowFlags
        configs[veryLowPriority] = veryLowBuilder.build()

        // The clock is checked only after all three configs are built, but before any
        // SchedulingConfig is created.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Three priorities are configured here, so this passes only if SendPriority declares at
        // most three values.
        if (configs.keys.size < SendPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return SchedulingConfig(clock, configs)
    }

    override fun onAdClicked() {
        // Each Pangle callback requires value to be a PangleAppOpenAd and does nothing while its
        // adCallback is null.
        val ad = value as PangleAppOpenAd
        if (ad.adCallback != null) {
            ad.adCallback!!.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val ad = value as PangleAppOpenAd
        if (ad.adCallback != null) {
            ad.adCallback!!.onAdClosed()
        }
    }

    override fun onAdShowed() {
        val ad = value as PangleAppOpenAd
        if (ad.adCallback != null) {
            // A show reports opening first, then an impression.
            ad.adCallback!!.onAdOpened()
            (value as PangleAppOpenAd).adCallback!!.reportAdImpression()
        }
    }

    override fun onEvent(eventName: String, params: Bundle) {
        // The event is turned into JSON behind a fixed prefix. A log task is queued on the core's
        // background worker, stamped with the milliseconds elapsed since the core's startTime. A
        // serialisation failure only logs a warning, and the event is dropped.
        val handler = value as BreadcrumbLogger?
        if (handler != null) {
            try {
                val message = "\$A\$:" + eventToJson(params, eventName)
                val core = handler.core
                val elapsed = System.currentTimeMillis() - core.startTime
                core.workers.background.submit(LogTask(core, elapsed, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onFinishedEventTrackingFailed(failure: AdjustEventFailure) {
        // Failures are only logged; nothing is retried or rethrown.
        Log.d("AdjustTracker", "Event failure callback called!")
        Log.d("AdjustTracker", "Event failure data: " + failure.toString())
    }

    override fun then(settings: AppSettings?): Task<Any?> {
        val task: Task<Any?>
        // With null settings, cached reports are neither prepared nor sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            // Reports are prepared before sending, and sendReportsTask is completed afterwards.
            // Both branches return a task already completed with null.
            CrashController.prepareCachedReports((value as TaskHolder).owner as CrashController)
            val controller = (value as TaskHolder).owner as CrashController
            controller.reportCoordinator.sendReports(null, controller.backgroundWorker.executor)
            ((value as TaskHolder).owner as CrashController).sendReportsTask.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    companion object {

        @JvmStatic
        fun decodeImageDataUrl(imageUrl: String): ByteArrayInputStream {
            // Accepts only strings starting with data:image whose part before the first comma ends
            // in ;base64. Everything after that comma is decoded. Example: for
            // data:image/png;base64,xyz the header passes and xyz is decoded.
            if (!imageUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val commaIndex = imageUrl.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            if (!imageUrl.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            // Malformed base64 after the comma makes Base64.decode throw IllegalArgumentException.
            val base64Bytes = Base64.decode(imageUrl.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(base64Bytes)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(params: Bundle, eventName: String): String {
            // Produces an object with the event name under "name" and every bundle entry copied
            // under "parameters". A non-finite double among the values makes put throw
            // JSONException, which onEvent catches.
            val json = JSONObject()
            val paramsJson = JSONObject()

            for (key in params.keySet()) {
                paramsJson.put(key, params.get(key))
            }
            json.put("name", eventName)
            json.put("parameters", paramsJson)
            return json.toString()
        }
    }
}
