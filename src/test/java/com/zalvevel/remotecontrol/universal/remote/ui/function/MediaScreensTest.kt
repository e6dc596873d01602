/*
 * Exercises the photo and video list screens and cast screens against a MediaStore replaced by an
 * in-memory content provider, using real files in a temporary folder. Each test records file paths
 * through media(), launches a screen with Robolectric, and uses idleUntil to wait for lists that
 * load off the main thread. Checks then go through the view binding, started intents, popups,
 * dialogs and, for photos, the screen's local HTTP server. The extras POS, TYPESORT and ISDEC
 * carry the tapped position and the current sort from a list to a cast screen, which uses them to
 * open the same item.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.function

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvevel.remotecontrol.universal.remote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    /** MediaStore for the tests: the paths inserted into a table come back from a query of it. */
    class FakeMediaStore : ContentProvider() {
        /**
         * Holds paths per table URI in insertion order; nothing else is stored.
         */
        private val rows = HashMap<Uri, MutableList<String>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // values must carry a DATA entry; a null ContentValues throws here.
            rows.getOrPut(uri) { mutableListOf() }.add(values!!.getAsString(MediaStore.MediaColumns.DATA))
            return uri
        }
        /**
         * Projection, selection and sort order are ignored, so any order the screens show comes
         * from their own sorting. An unknown table yields an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { rows[uri].orEmpty().forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Gives each test a fresh folder that is removed afterwards, so files and paths never carry
     * over.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun mediaStore() {
        // Registered before each test under the MediaStore authority, so the app's queries of the
        // media tables reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Creates a file of size bytes, each byte being the code of the name's first letter so that
     * files differ in content. It then sets the modification time and records the path in table,
     * which is images by default. The returned path is what the lists hold.
     */
    private fun media(name: String, size: Int, modified: Long, table: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI): String {
        val file = folder.newFile(name)
        file.writeBytes(ByteArray(size) { name[0].code.toByte() })
        file.setLastModified(modified)
        app.contentResolver.insert(table, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.path) })
        return file.path
    }

    // The lists load on an IO thread; the main looper runs their UI updates and layout.
    private fun <T> idleUntil(check: () -> T?): T {
        // Runs up to 200 rounds of 10 ms looper time, each followed by a 10 ms real sleep that
        // lets the loading thread progress. That is about 2 s of sleeping in all. The first
        // non-null result of check ends the wait.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Waits until the row at position is bound, since the adapter fills asynchronously, and then
     * clicks it.
     */
    private fun tap(list: RecyclerView, position: Int) =
        idleUntil { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()

    @Test
    fun photoListSortsByEachFieldAndDirectionAndATapOpensTheCastScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Sizes of 300, 100 and 200 bytes with modification times of 1, 3 and 2 million ms give
        // each sort field a different order.
        val b = media("b.jpg", 300, 1_000_000)
        val a = media("a.jpg", 100, 3_000_000)
        val c = media("c.png", 200, 2_000_000)
        // This companion flag outlives a test, so it is set to true before the launch.
        ListPhotoActivity.isFirstLoad = true
        val activity = Robolectric.buildActivity(ListPhotoActivity::class.java).setup().get()
        val items = idleUntil { activity.adapter1.items.takeIf { it.isNotEmpty() } }
        // The default order is newest first: a (3,000,000), c (2,000,000), b (1,000,000).
        assertEquals(listOf(a, c, b), items)
        // The btnCast popup picks the sort field and the btnHelp popup picks the direction. The
        // chosen direction stays when the field changes.
        fun choose(menu: View, row: Int) {
            menu.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(row).performClick()
        }
        // Name sorting keeps the current descending direction, giving c, b, a. Then ascending
        // gives a, b, c; size ascending (100, 200, 300) gives a, c, b; and date ascending (1, 2, 3
        // million) gives b, c, a.
        choose(activity.binding.btnCast, R.id.layoutName)
        assertEquals(listOf(c, b, a), activity.adapter1.items)
        choose(activity.binding.btnHelp, R.id.layoutAsc)
        assertEquals(listOf(a, b, c), activity.adapter1.items)
        choose(activity.binding.btnCast, R.id.layoutSize)
        assertEquals(listOf(a, c, b), activity.adapter1.items)
        choose(activity.binding.btnCast, R.id.layoutDate)
        assertEquals(listOf(b, c, a), activity.adapter1.items)

        // Position 1 in date-ascending order is c. The extras carry that position plus the current
        // sort, TYPESORT 1 with ISDEC false.
        tap(activity.binding.rvPhotos, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CastPhotoActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("POS", -1))
        assertEquals(1, started.getIntExtra("TYPESORT", -1))
        assertFalse(started.getBooleanExtra("ISDEC", true))
    }

    @Test
    fun castScreenShowsAndServesThePhotoAtPosAndKeepsTheUsersSelection() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = media("a.jpg", 100, 3_000_000)
        val b = media("b.jpg", 300, 1_000_000)
        val c = media("c.png", 200, 2_000_000)
        // The list's name order, ascending: POS 1 is b.jpg.
        val intent = Intent(app, CastPhotoActivity::class.java)
            .putExtra("POS", 1).putExtra("TYPESORT", 2).putExtra("ISDEC", false)
        val controller = Robolectric.buildActivity(CastPhotoActivity::class.java, intent).setup()
        val activity = controller.get()
        // Checks the name label, then fetches the photo from the screen's server on its listening
        // port. The content type is image/ plus the file extension (image/jpg for b.jpg), and the
        // body must equal the file's bytes.
        fun shows(path: String) {
            assertEquals(File(path).name, activity.binding.tvName.text.toString())
            val connection = URL("http://127.0.0.1:${activity.server!!.listeningPort}/").openConnection() as HttpURLConnection
            assertEquals("image/" + path.substringAfterLast('.'), connection.contentType)
            assertTrue(File(path).readBytes().contentEquals(connection.inputStream.use { it.readBytes() }))
        }
        shows(b)
        // Next moves from b to c, and previous returns to b within the same order.
        activity.binding.btnNext.performClick()
        shows(c)
        activity.binding.btnPrevious.performClick()
        shows(b)
        // Tapping the first thumbnail selects a, which the server then serves.
        tap(activity.binding.rvPhotos, 0)
        shows(a)
        // Cast, pick no TV and come back: the resume reload keeps the tapped photo.
        activity.binding.btnCast.performClick()
        val before = activity.server
        // Going through pause, stop, restart and resume replaces the server. Waiting for an
        // instance other than before confirms the reload ran.
        controller.pause().stop().restart().resume()
        idleUntil { activity.server.takeIf { it !== before } }
        shows(a)
        val server = activity.server!!
        // Destroying the screen stops its server.
        controller.pause().stop().destroy()
        assertFalse(server.isAlive)
    }

    @Test
    fun videoButtonsPlayPauseWrapAndSeekFiveSecondsWithinTheVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val one = media("one.mp4", 10, 1_000_000, table)
        media("two.mp4", 10, 2_000_000, table)
        // The metadata gives 65000 ms for one.mp4, which the label shows as 01:05 (1 min 5 s).
        ShadowMediaMetadataRetriever.addMetadata(one, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        // TYPESORT 2 in ascending order puts one.mp4 before two.mp4, so POS 0 opens one.mp4.
        val intent = Intent(app, CastVideoActivity::class.java)
            .putExtra("POS", 0).putExtra("TYPESORT", 2).putExtra("ISDEC", false)
        val activity = Robolectric.buildActivity(CastVideoActivity::class.java, intent).setup().get()
        val binding = activity.binding
        assertEquals("one.mp4", binding.tvName.text.toString())
        assertEquals("01:05", binding.tvDuration.text.toString())

        val video = shadowOf(binding.videoView)
        // Once prepared, the seek bar is bounded by the view's own duration of 60000 ms, not by
        // the 65000 ms from metadata.
        video.setDuration(60000)
        val seeks = ArrayList<Int>()
        // The player passed to onPrepared records each seekTo, so the buttons' seeks can be read
        // back. The test's own videoView.seekTo calls below set the position but do not show up in
        // seeks.
        video.onPreparedListener.onPrepared(object : MediaPlayer() {
            override fun seekTo(msec: Int) {
                seeks.add(msec)
            }
        })
        assertEquals(60000, binding.seekBar.max)
        assertTrue(binding.videoView.isPlaying)
        fun icon() = shadowOf(binding.playPauseButton.drawable).createdFromResId
        // Play toggles between pausing and playing and swaps the icon: ic_play while paused,
        // ic_pause while playing.
        binding.btnPlay.performClick()
        assertFalse(binding.videoView.isPlaying)
        assertEquals(R.drawable.ic_play, icon())
        binding.btnPlay.performClick()
        assertTrue(binding.videoView.isPlaying)
        assertEquals(R.drawable.ic_pause, icon())

        // Rewind from 3000 ms would reach -2000 and is held at 0. Forward from 58000 ms would
        // reach 63000 and is held at the 60000 ms duration.
        binding.videoView.seekTo(3000)
        binding.btnRewind.performClick()
        binding.videoView.seekTo(58000)
        binding.btnForward.performClick()
        assertEquals(listOf(0, 60000), seeks)

        // Previous from the first video wraps to the last, and next from the last wraps to the
        // first.
        binding.btnPrevious.performClick()
        assertEquals("two.mp4", binding.tvName.text.toString())
        binding.btnNext.performClick()
        assertEquals("one.mp4", binding.tvName.text.toString())
        // Cast opens the device search screen.
        binding.btnCast.performClick()
        assertEquals(SearchDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun videoListOpensThePlayerAtTheTappedVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        media("one.mp4", 10, 1_000_000, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        media("two.mp4", 10, 2_000_000, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val activity = Robolectric.buildActivity(ListVideoActivity::class.java).setup().get()
        // Position 1 in the list is passed on unchanged as POS.
        tap(activity.binding.rvVideos, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CastVideoActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("POS", -1))
    }

    @Test
    fun withoutReadPermissionTheListAsksForItAndTheDialogOpensAppSettings() {
        val activity = Robolectric.buildActivity(ListPhotoActivity::class.java).setup().get()
        // Running the looper lets the screen post its permission dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
        // Registered so the app-details intent has an activity to resolve to before the dialog is
        // clicked.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The data is the package URI built by fromParts for the app's own package.
        assertEquals(settings.data, started.data)
        assertFalse(dialog.isShowing)
    }
}
