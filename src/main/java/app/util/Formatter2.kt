package app.util

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.util.Locale
import kotlin.jvm.functions.Function1

/** View and text helpers the screens and listeners share. */
object Formatter2 {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    // The sort popups mark the chosen row by showing its check mark.
    fun showSelected(view: View) = show(view)

    // The media loaders hand the callback the file paths, in the order the screen's TYPESORT and
    // ISDEC extras ask for (date, descending by default); a denied read gives an empty list, and the
    // list screens keep asking until the permission is granted.
    fun loadImages(activity: Activity, callback: Function1<Any?, Unit>) =
        callback(queryMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))

    fun watchVideos(activity: Activity, callback: Function1<Any?, Unit>) =
        callback(queryMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))

    private fun queryMedia(activity: Activity, uri: Uri): ArrayList<String> {
        val paths = ArrayList<String>()
        // A denied read (SecurityException) or a null cursor leaves the list empty instead of
        // failing.
        try {
            activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                // Column 0 is DATA, the only one projected.
                while (it.moveToNext()) paths.add(it.getString(0))
            }
        } catch (e: SecurityException) {
        }
        // Missing extras fall back to date, descending.
        sortMedia(paths, activity.intent.getIntExtra("TYPESORT", 1), activity.intent.getBooleanExtra("ISDEC", true))
        return paths
    }

    // The one order of the lists and cast screens, so a position means the same file on both:
    // 1 date, 2 name, 3 size, ties by path; desc reverses it.
    fun sortMedia(paths: MutableList<String>, type: Int, desc: Boolean) {
        // Ties go by full path, so the order is total and repeats across loads.
        val comparator = when (type) {
            // Lowercased, so case does not split the order: "b.jpg" comes before "C.jpg".
            2 -> compareBy<String> { File(it).name.lowercase() }
            // File.length is 0 for a missing file, so such files sort first when ascending.
            3 -> compareBy { File(it).length() }
            else -> compareBy { File(it).lastModified() }
        }.thenBy { it }
        // reversed() flips the path tie-break too, so desc is the exact reverse of asc.
        paths.sortWith(if (desc) comparator.reversed() else comparator)
    }

    // mm:ss, or h:mm:ss from one hour on.
    fun formatDuration(ms: Long): String {
        // Truncated to whole seconds: 61,999 ms gives 01:01, and 3,725,000 ms gives 1:02:05.
        val seconds = ms / 1000
        return if (seconds >= 3600) {
            // Locale.US keeps ASCII digits whatever the device locale.
            String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    fun formatTime(ms: Int): String = formatDuration(ms.toLong())

    /**
     * One decimal, MB from 1,048,576 bytes on: 1,572,864 gives "1.5 MB", 512 gives "0.5 KB".
     */
    fun computeSize(bytes: Long): String = if (bytes >= 1024 * 1024) {
        String.format(Locale.US, "%.1f MB", bytes / 1048576.0)
    } else {
        String.format(Locale.US, "%.1f KB", bytes / 1024.0)
    }

    // The chosen app language (CODE_LANGUAGE_SELECTED; none stored: the device's) for the context's resources.
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context) {
        val config = context.resources.configuration
        config.setLocale(Locale(AppPreferences.getInstance().codeLanguageSelected.ifEmpty { Locale.getDefault().language }))
        // Changes the context's resources in place; later lookups through them use the new locale.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    // A short vibration on a control's tap, when the vibration setting is on.
    @Suppress("DEPRECATION")
    fun trackClick(activity: Activity) {
        if (AppPreferences.getInstance().getVibrationSetting()) {
            (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
        }
    }
}
