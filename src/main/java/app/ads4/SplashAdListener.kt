/*
 * Acts as one object with several roles, picked by kind, which sets how owner, target and payload
 * are cast and used. As an editor over an LruFileCache entry (kind 2) or an HttpDiskCache entry
 * (kind 5), it hands out the dirty file or a sink for one value index. While the entry is not
 * readable, it marks each index it writes in payload's BooleanArray. It ends the edit through
 * commit, abort or detach, and flag records that the edit is closed. As a supplier it builds the
 * Glide registry under a re-entry guard; as a MaxAdListener it forwards splash interstitial events
 * to an AdCallback unless the manager has timed out.
 */
package app.ads4

import admanager.InterstitialCallback
import ads.AdCallback
import android.app.Activity
import android.content.Context
import android.os.Trace
import android.util.Log
import com.ads.control.applovin.AppOpenMax
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.p_2
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity
import datasink.DataSink
import datasink.DiscardingSink
import functions.CacheFunction
import httpcache.ErrorSuppressingSink
import httpcache.HttpCacheEntry
import httpcache.HttpDiskCache
import keyvalue.KeyValueMap
import lrucache.LruFileCache
import lrucache.LruFileEntry
import metadata.UserMetadataStore
import network.NetworkCallbacks
import provider.ValueProvider
import supply.MemoizedSupplier
import tracking.AdTracker
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class SplashAdListener : MaxAdListener, ValueProvider, p_2 {
    // Selects the role of this instance; each constructor sets its own value.
    var kind: Int
    /**
     * The object that carries out the role: the cache for editor kinds, the SplashAdManager for
     * kind 0, a NetworkCallbacks for kind 3, the metadata store for kind 4.
     */
    val owner: Any
    val target: Any
    /**
     * Per kind: written-index flags for editors, the AdCallback, the Glide module list, the
     * memoized supplier, or an AtomicReference.
     */
    val payload: Any?
    var flag: Boolean = false

    /**
     * Delegates to the LruFileCache editor constructor, so the instance gets kind 2.
     */
    constructor(cache: LruFileCache, entry: LruFileEntry, marker: Int) : this(cache, entry)

    /**
     * Ends the edit without publishing. Kind 2 goes straight to LruFileCache.completeEdit with
     * false. Otherwise it works under the HttpDiskCache lock: check throws IllegalStateException
     * if this editor already finished, completeEdit runs only while the entry still names this as
     * its editor, and flag is set either way, so a second commit or abort throws.
     */
    fun abort() {
        when (kind) {
            2 -> LruFileCache.completeEdit(owner as LruFileCache, this, false)
            else -> {
                val cache = owner as HttpDiskCache
                synchronized(cache) {
                    check(!flag)
                    if ((target as HttpCacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    flag = true
                }
            }
        }
    }

    /**
     * Publishes the edit: the same steps as abort but with success true. For kind 2, flag is set
     * after LruFileCache.completeEdit returns.
     */
    fun commit() {
        when (kind) {
            2 -> {
                LruFileCache.completeEdit(owner as LruFileCache, this, true)
                flag = true
            }
            else -> {
                val cache = owner as HttpDiskCache
                synchronized(cache) {
                    check(!flag)
                    if ((target as HttpCacheEntry).currentEditor == this) {
                        cache.completeEdit(this, true)
                    }
                    flag = true
                }
            }
        }
    }

    /**
     * Releases the entry only if this is still its editor. The cache either fails the edit at once
     * or, when completeEditOnDetach is false, just marks the entry detached. If another editor has
     * taken over, nothing happens.
     */
    fun detach() {
        val entry = target as HttpCacheEntry
        if (entry.currentEditor == this) {
            val cache = owner as HttpDiskCache
            if (cache.completeEditOnDetach) {
                cache.completeEdit(this, false)
            } else {
                entry.isDetached = true
            }
        }
    }

    /**
     * Holds the cache lock and returns the first dirty file of an LruFileCache edit. Throws
     * IllegalStateException when the entry's editor is another instance. Creates the cache
     * directory before returning, so the caller can open the file.
     */
    fun getFile(): File {
        val cache = owner as LruFileCache
        synchronized(cache) {
            val entry = target as LruFileEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // Matches the constructor: payload is a BooleanArray only when the entry was not
            // readable, and here slot 0 records that the value was written.
            if (!entry.isReadable) {
                (payload as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            cache.directory.mkdirs()
            return file
        }
    }

    /**
     * Opens a write sink on dirty file index under the HttpDiskCache lock, and throws once the
     * edit has ended. If the entry has another editor or the file cannot be opened, it returns a
     * DiscardingSink that drops the writes. Otherwise the real sink is wrapped in
     * ErrorSuppressingSink with a CacheFunction bound to this cache and editor. Example: index 1
     * on a new entry sets payload[1] to true and opens dirtyFiles[1].
     */
    fun newSink(index: Int): DataSink {
        val cache = owner as HttpDiskCache
        return synchronized(cache) {
            check(!flag)
            val entry = target as HttpCacheEntry
            if (entry.currentEditor == this) {
                if (!entry.isReadable) {
                    (payload as BooleanArray)[index] = true
                }
                val file = entry.dirtyFiles[index] as File
                val sink = try {
                    cache.fileStore.sink(file)
                } catch (e: FileNotFoundException) {
                    // This return leaves newSink itself, because synchronized is inline.
                    return DiscardingSink()
                }
                return ErrorSuppressingSink(sink, CacheFunction(7, cache, this))
            }
            DiscardingSink()
        }
    }

    /**
     * Builds the registry from the Glide instance and the module list inside a trace section. flag
     * stays true while it runs, so a nested get throws. The finally block clears flag and ends the
     * section even if building fails, so a later call can run again.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection("Glide registry")
        flag = true
        try {
            return com.bumptech.glide.c_2.h(target as Glide, payload as List<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    /**
     * Once the manager has timed out, a failure is ignored. Otherwise it removes the pending
     * timeout runnable so it cannot fire after the failure, then passes the error to the callback.
     * With no callback, the failure is only logged.
     */
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        Log.e("AppLovin", "onAdLoadFailed: " + maxError.message)
        val interOpenSplash = owner as SplashAdManager
        if (interOpenSplash.timedOut) {
            return
        }
        val callback = payload as AdCallback?
        if (callback != null) {
            val handler = interOpenSplash.handlerTimeOut
            if (handler != null) {
                val runnable = interOpenSplash.runnableTimeOut
                if (runnable != null) {
                    handler.removeCallbacks(runnable)
                }
            }
            Log.e("AppLovin", "loadSplashInterstitialAds: load fail " + maxError.message)
            callback.onAdFailedToLoad(maxError)
        }
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        // Wall-clock milliseconds, used only in the log line below.
        val end = Calendar.getInstance().timeInMillis
        val interOpenSplash = owner as SplashAdManager
        Log.e("AppLovin", "loadSplashInterstitialAds end time loading success: " + end + " time limit:" + interOpenSplash.timedOut)
        if (interOpenSplash.timedOut) {
            return
        }
        // flag chooses between showing at once and only signalling readiness; with delayValidated
        // false nothing happens.
        if (interOpenSplash.delayValidated) {
            if (flag) {
                interOpenSplash.showInterstitial(target as Activity, payload as AdCallback)
            } else {
                (payload as AdCallback).onAdReady()
            }
            Log.i("AppLovin", "loadSplashInterstitialAds: show ad on loaded ")
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        // Marks on the shared AppOpenMax instance that an interstitial is on screen.
        AppOpenMax.getInstance().isInterstitialShowing = true
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdClicked(maxAd: MaxAd) {
        // Records the click against the ad unit id, then tells the callback if there is one.
        AdTracker.logAdClick(target as Context, maxAd.adUnitId)
        val callback = payload as AdCallback?
        callback?.onAdClicked()
    }

    /**
     * Splash role: flag starts false, so a load after validation calls onAdReady instead of
     * showing the ad.
     */
    constructor(interOpenSplash: SplashAdManager, activity: SplashActivity, callback: InterstitialCallback) {
        kind = 0
        owner = interOpenSplash
        flag = false
        target = activity
        payload = callback
    }

    /**
     * Registry role: get reads the Glide instance from target and the module list from payload.
     */
    constructor(glide: Glide, modules: ArrayList<*>, module: com.facebook.appevents.g_2) {
        kind = 1
        target = glide
        payload = modules
        owner = module
    }

    /**
     * Connectivity role: owner is a new NetworkCallbacks that receives this instance.
     */
    constructor(supplier: MemoizedSupplier, listener: ConnectivityMonitor.ConnectivityListener) {
        kind = 3
        owner = NetworkCallbacks(this, 1)
        payload = supplier
        target = listener
    }

    /**
     * Metadata role: flag keeps internal, which picks a KeyValueMap size of 8192 instead of 1024.
     * target holds the map in an AtomicMarkableReference with its mark false, and payload starts
     * as an empty AtomicReference.
     */
    constructor(metadata: UserMetadataStore, internal: Boolean) {
        kind = 4
        owner = metadata
        payload = AtomicReference<Any?>(null)
        flag = internal
        val keys = KeyValueMap(if (internal) 8192 else 1024)
        target = AtomicMarkableReference(keys, false)
    }

    /**
     * LruFileCache editor: payload holds one flag per value only if the entry has never been
     * readable. For example, valueCount 2 on a new entry gives two false slots.
     */
    constructor(cache: LruFileCache, entry: LruFileEntry) {
        kind = 2
        owner = cache
        target = entry
        payload = if (entry.isReadable) null else BooleanArray(cache.valueCount)
    }

    /**
     * HttpDiskCache editor with a fixed two-slot written-index array for entries that are not
     * readable.
     */
    constructor(cache: HttpDiskCache, entry: HttpCacheEntry) {
        kind = 5
        owner = cache
        target = entry
        payload = if (entry.isReadable) null else BooleanArray(2)
    }
}
