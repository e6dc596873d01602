/*
 * Robolectric tests of small library helpers, each checked through its visible effect: preference
 * defaults and write-through, click debouncing, a sixteen-entry LRU cache, a body-closing
 * converter, rollout assignment capping, copy-returning analytics events, one DataStore per name,
 * web view teardown and sequence-to-list conversion.
 */
package app

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsEvent
import app.cache.LruCache
import app.converters.StreamCloser
import app.datastore.DataStoreDelegate
import app.http.ResponseBody
import app.keys.CacheKey
import app.rollout.RolloutAssignments
import app.safety.CrashShield
import app.util.AppPreferences
import app.util.DebouncedClickListener
import app.webview.AdImageLayout
import app.webview.WebViewDestroyer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sequences.SequenceBuilderIterator
import sequences.toList
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun prefDelegatesReadDefaultsAndWriteThrough() {
        val file = context.getSharedPreferences("preference_remote_controller", 0)
        val prefs = AppPreferences(file)
        assertEquals("", prefs.codeLanguageSelected)
        assertFalse(prefs.completeFirstScreen)
        assertEquals(0, prefs.launchCount)
        assertEquals("1,3,5,7", prefs.rateSessions)
        prefs.codeLanguageSelected = "fr"
        prefs.completeFirstScreen = true
        // Written straight to the file rather than through prefs, to show that the launch count is
        // read from COUNT_LOGIN_APP_KEY.
        file.edit().putInt("COUNT_LOGIN_APP_KEY", 4).commit()
        // A second instance over the same file sees the new values, so the setters write through
        // to shared preferences rather than caching.
        val again = AppPreferences(context.getSharedPreferences("preference_remote_controller", 0))
        assertEquals("fr", again.codeLanguageSelected)
        assertTrue(again.completeFirstScreen)
        assertEquals(4, again.launchCount)
    }

    @Test
    fun debouncedClickListenerDropsAClickInsideItsDelay() {
        var clicks = 0
        val listener = DebouncedClickListener(60_000) { clicks++ }
        val view = ImageView(context)
        listener.onClick(view)
        // The second click lands well inside the 60-second delay and is dropped.
        listener.onClick(view)
        assertEquals(1, clicks)
        // With zero delay both clicks pass, taking the count from 1 to 3.
        val open = DebouncedClickListener(0) { clicks++ }
        open.onClick(view)
        open.onClick(view)
        assertEquals(3, clicks)
    }

    @Test
    fun lruCacheKeepsSixteenAndEvictsTheLeastRecentlyUsed() {
        val cache = LruCache()
        val keys = List(17) { CacheKey() }
        keys.take(16).forEach { cache.put(it, it.hashCode()) }
        // Putting keys[0] again makes it the most recent, so adding the seventeenth key evicts
        // keys[1], the oldest untouched entry.
        cache.put(keys[0], "again")
        cache.put(keys[16], "new")
        assertEquals(16, cache.size())
        assertFalse(cache.map.containsKey(keys[1]))
        assertEquals("again", cache.map[keys[0]])
    }

    @Test
    fun streamCloserClosesTheBody() {
        var closed = false
        val body = object : ResponseBody() {
            override fun close() { closed = true }
        }
        // Converting yields null; the only effect is that the body gets closed.
        assertNull(StreamCloser().convert(body as Any))
        assertTrue(closed)
    }

    @Test
    fun rolloutAssignmentsKeepAtMost128() {
        val rollouts = RolloutAssignments()
        assertTrue(rollouts.hasCapacity())
        // Given 200 items it still returns true and keeps only the first 128, 0 through 127, after
        // which it has no capacity left.
        assertTrue(rollouts.setAssignments(MutableList<Any?>(200) { it }))
        val kept = rollouts.getAssignments()
        assertEquals(128, kept.size)
        assertFalse(rollouts.hasCapacity())
        assertEquals(127, kept.last())
    }

    @Test
    fun analyticsEventHandsOutCopiesAndNullOnceShielded() {
        val event = AnalyticsEvent("open", mutableListOf("a"), "main")
        // Adding to the returned list must not reach the event, so getValues hands out a copy.
        event.getValues()!!.add("b")
        assertEquals(listOf("a"), event.getValues())
        // After CrashShield records a throwable against the event, its getters return null.
        CrashShield.handleThrowable(event, IllegalStateException())
        assertNull(event.getValues())
        assertNull(event.getName())
    }

    @Test
    fun dataStoreDelegateMakesOneStorePerNameUnderFilesDir() = runBlocking {
        val delegate = DataStoreDelegate("settings", null, { emptyList() }, CoroutineScope(Dispatchers.IO))
        // Repeated lookups for one name give the same store, and its file lands as
        // settings.preferences_pb under filesDir.
        val store = delegate.getValue(context, LibraryPartsTest::context)
        assertSame(store, delegate.getValue(context, LibraryPartsTest::context))
        store.edit { it[intPreferencesKey("n")] = 1 }
        assertTrue(File(context.filesDir, "settings.preferences_pb").exists())
    }

    @Test
    fun webViewDestroyerAndAdImageLayoutTearDown() {
        val webView = WebView(context)
        WebViewDestroyer(webView).run()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        val layout = AdImageLayout(context)
        layout.destroy()
        // Destroying the layout removes all of its children.
        assertEquals(0, layout.childCount)
    }

    @Test
    fun sequenceToListKeepsOrder() {
        assertEquals(emptyList<Int>(), emptySequence<Int>().toList())
        assertEquals(listOf(1), sequenceOf(1).toList())
        assertEquals(listOf(1, 2, 3), generateSequence(1) { if (it < 3) it + 1 else null }.toList())
        val built = SequenceBuilderIterator<Int>()
        // Drives the builder by hand: the coroutine yields 1 and then 2 through built, and
        // suspends each time until the iterator asks for the next value.
        built.nextStep = suspend { for (value in 1..2) suspendCoroutine<Unit> { built.yield(value, it) } }.createCoroutine(built)
        assertEquals(listOf(1, 2), built.asSequence().toList())
    }
}
