package com.zalvevel.remotecontrol.universal.remote

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start"): the host's part only. Launches the manifest's launcher
 * activity, lets the looper run, then starts each activity the app starts in turn, saving a PNG of
 * every screen under target/screens/. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        // The loop ends when no further activity was started, or after 8 screens, so a chain that
        // keeps starting activities still stops.
        while (intent != null && step < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The looper runs for one second so that work posted with a delay lands before the
            // screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val view = activity.window.decorView
            // An unlaid decor view can measure 0 by 0, and createBitmap rejects a zero width or
            // height. At least 1 by 1 is used.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The step counter is bumped before naming, so files are numbered from 1 in visit
            // order, for example "1-<activity>.png".
            File(dir, "${++step}-${type.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen $step: ${type.simpleName}")
            // nextStartedActivity takes the intent off the queue. Null, meaning nothing further
            // was started, ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
