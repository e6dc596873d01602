/*
 * Drives MainActivity through its tab bar, settings button, exit dialog, tab pages and rate
 * prompt. Results are read from started intents, dialogs and the preferences file. main() builds a
 * fresh, fully set-up MainActivity on each call. started() takes the next recorded start and gives
 * its class name, or null.
 */
package com.zalvevel.remotecontrol.universal.remote.ui

import android.graphics.Color
import android.os.Looper
import android.view.View
import app.util.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListPhotoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.ListVideoActivity
import com.zalvevel.remotecontrol.universal.remote.ui.function.SearchDeviceActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.SettingActivity
import dialog.ExitDialog
import interad.InterAdHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Main's tabs, its exit dialog and its rate prompt, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION") // onBackPressed() stands for the back key
class MainScreenTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", 0)
    /**
     * The tint of the selected tab's icon and label.
     */
    private val orange = Color.parseColor("#FF9626")

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun started(activity: android.app.Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun tabsSetTitleAndTintGearOpensSettingsHomeViewLoggedOnce() {
        // Resetting the once-only flag and counting earlier home_view events keeps the +1 check
        // independent of other tests.
        AnalyticsLogger.isHomeViewLogged = false
        val before = FirebaseAnalytics.instance.events.count { it.first == "home_view" }
        InterAdHolder.isLoading = false
        val activity = main()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(InterAdHolder.isLoading)
        val binding = activity.binding
        // Four pages, opening on the Remote tab.
        assertEquals(4, binding.vpPager.adapter!!.itemCount)
        assertEquals("Remote", binding.tvTitle.text)
        binding.clMirror.performClick()
        assertEquals("Screen Mirroring", binding.tvTitle.text)
        assertEquals(orange, binding.ivMirror.imageTintList!!.defaultColor)
        assertEquals(orange, binding.tvMirror.currentTextColor)
        // The deselected tab's tint is cleared to null rather than set to another color.
        assertNull(binding.ivRemote.imageTintList)
        // A swipe to the last page moves the title and the tint along.
        binding.vpPager.setCurrentItem(3, false)
        assertEquals("Channels", binding.tvTitle.text)
        assertEquals(orange, binding.ivHistory.imageTintList!!.defaultColor)
        assertNull(binding.ivMirror.imageTintList)
        binding.btSetting.performClick()
        assertEquals(SettingActivity::class.java.name, started(activity))
        // A second Main after the flag is set logs no new home_view, so the count rises by exactly
        // one over both launches.
        main()
        assertEquals(before + 1, FirebaseAnalytics.instance.events.count { it.first == "home_view" })
    }

    @Test
    fun backAsksBeforeLeavingExitFinishesSettingsOpensSettings() {
        val activity = main()
        activity.onBackPressed()
        // Idling lets the dialog fragment's transaction commit; only then can findFragmentByTag
        // see it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("exitDialog") as ExitDialog
        // The dialog's settings button opens Settings; the next Back shows the dialog again, and
        // its exit button finishes Main.
        dialog.requireView().findViewById<View>(R.id.btnSetting).performClick()
        assertEquals(SettingActivity::class.java.name, started(activity))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("exitDialog") as ExitDialog).requireView().findViewById<View>(R.id.btnExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tabPagesOpenTheTvSearchAndTheMediaLists() {
        val activity = main()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, here the
        // position, so f0 is the first page and f2 the third.
        activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.firstLabel).performClick()
        assertEquals(SearchDeviceActivity::class.java.name, started(activity))
        // Moving to the third page and idling creates its fragment before the lookup.
        activity.binding.vpPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        more.findViewById<View>(R.id.topContainer).performClick()
        assertEquals(ListPhotoActivity::class.java.name, started(activity))
        more.findViewById<View>(R.id.bottomContainer).performClick()
        assertEquals(ListVideoActivity::class.java.name, started(activity))
    }

    @Test
    fun ratePromptShowsOnceOnARateSession() {
        // The splash counts launches; on the second launch (1 in "1,3,5,7") Main asks for a rating.
        prefs.edit().putInt("COUNT_LOGIN_APP_KEY", 2).commit()
        main()
        // The newest dialog must be showing and hold the rating bar; otherwise findViewById gives
        // null and the id read throws.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(R.id.ratingBar, dialog.findViewById<View>(R.id.ratingBar).id)
        // Showing the prompt stores IS_SHOW_RATING_KEY; a second Main with that key set shows no
        // new dialog, so the latest dialog is still the dismissed one.
        assertTrue(prefs.getBoolean("IS_SHOW_RATING_KEY", false))
        dialog.dismiss()
        main()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }
}
