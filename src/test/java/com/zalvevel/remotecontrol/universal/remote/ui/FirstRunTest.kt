/*
 * Walks the first-run screens as a user would and checks where each leads and what it stores.
 * Every screen change is read from the intent Robolectric recorded as started and checked for its
 * target class. That same intent then builds the next activity, so extras travel along as in the
 * app. State passes between steps only through the preferences file and static flags such as
 * InterAdHolder.isLoading, which is why the second splash in the first test goes straight to Main.
 */
package com.zalvevel.remotecontrol.universal.remote.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionActivityBinding
import app.onboarding.ads.OnboardingFragment
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.intro.IntroActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import com.zalvevel.remotecontrol.universal.remote.ui.question.QuestionActivity
import com.zalvevel.remotecontrol.universal.remote.ui.splash.SplashActivity
import databinding.ActivityLanguageBinding
import interad.InterAdHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first run as a user walks it: language, its second screen, the questions, the intro. */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION") // onBackPressed() stands for the back key
class FirstRunTest {
    /**
     * The app's own preferences file, read directly to check the keys the screens store.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", 0)

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * throws, so rows further down need a scroll and an idle first.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    // Runs the main looper until the list differ's background work has landed.
    private fun idleUntil(condition: () -> Boolean) {
        // At most 100 rounds of main-looper idle plus a 10 ms sleep, about a second in all; when
        // time runs out it returns quietly and leaves the failure to the caller's assertion. The
        // sleep gives the background thread time, since idle runs only main-thread work.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Each call takes the oldest started intent not yet read, so follow must be called once
        // per screen change, in order; if nothing was started the intent is null and the next line
        // throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aFirstRunFromTheLauncherEndsOnMainAndTheNextStartGoesStraightThere() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling for seven seconds advances the looper's clock, so delayed work the splash posted
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val language = follow(splash, LanguageActivity::class.java)
        row(language.binding.rvLanguage, 0).performClick()
        val dup = follow(language, LanguageDupActivity::class.java)
        dup.binding.btnDone.performClick()
        val question = follow(dup, QuestionActivity::class.java)
        question.binding.emptyText.performClick()
        val intro = follow(question, IntroActivity::class.java)
        // From the first page, three clicks reach the last page and the fourth leaves for Main, as
        // the intro test below traces.
        repeat(4) { intro.binding.btnNext.performClick() }
        follow(intro, MainActivity::class.java)
        // The first run's stored choices are still in the preferences, so this splash goes
        // straight to Main.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        follow(again, MainActivity::class.java)
    }

    @Test
    fun languageChoiceReachesTheQuestionScreenWithTheChoiceStored() {
        val first = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = first.binding.rvLanguage
        // The device language (English) sits on the third row, with the hand on it.
        assertEquals("English", row(list, 2).findViewById<TextView>(R.id.tvName).text)
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.ltv).visibility)
        // Done stays hidden until a language is picked.
        assertEquals(View.GONE, first.binding.btnDone.visibility)
        // Scrolling and idling lay out row 4 before row() asks for it and give the list a non-zero
        // scroll offset.
        list.scrollToPosition(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        row(list, 4).performClick()
        val second = shadowOf(first).nextStartedActivity
        assertEquals(LanguageDupActivity::class.java.name, second.component!!.className)
        assertTrue(second.getBooleanExtra("IS_LANGUAGE_DUP", false))
        // The scroll offset travels to the second screen; the next check, that it is above zero,
        // keeps this from passing on two zero defaults.
        assertEquals(list.computeVerticalScrollOffset(), second.getIntExtra("POSITION_CACHE_KEY", 0))
        assertTrue(list.computeVerticalScrollOffset() > 0)
        // The default is true, so reading false proves the extra was written as false; the
        // IS_LANGUAGE_DUP check above works the same way with a false default.
        assertFalse(second.getBooleanExtra("FROM_SETTING", true))
        assertTrue(first.isFinishing)

        val dup = Robolectric.buildActivity(LanguageDupActivity::class.java, second).setup().get()
        val binding: ActivityLanguageBinding = dup.binding
        binding.rvLanguage.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 4, picked on the first screen, shows the yellow check here.
        assertEquals(R.drawable.ic_select_yellow, shadowOf(row(binding.rvLanguage, 4).findViewById<ImageView>(R.id.imgCheck).drawable).createdFromResId)
        binding.btnDone.performClick()
        assertEquals(QuestionActivity::class.java.name, shadowOf(dup).nextStartedActivity.component!!.className)
        // Defaults that cannot match mean Done must have stored position 4, code "pt" and the
        // shown-language flag.
        assertEquals(4, prefs.getInt("current_language_pos", -1))
        assertEquals("pt", prefs.getString("CODE_LANGUAGE_SELECTED", ""))
        assertTrue(prefs.getBoolean("KEY_SP_SHOW_LANGUAGE", false))
    }

    @Test
    fun questionRowTogglesAndNextOpensTheIntro() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val binding: QuestionActivityBinding = activity.binding
        row(binding.recycler, 1).performClick()
        idleUntil { row(binding.recycler, 1).isSelected }
        assertTrue(row(binding.recycler, 1).isSelected)
        // Row 1 becomes selected and row 0 stays unselected.
        assertFalse(row(binding.recycler, 0).isSelected)
        binding.emptyText.performClick()
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun introWalksItsPagesAndLeavesForMainWithTheStepStored() {
        // The flag is static and shared with other tests, so it is reset before the intro is
        // built.
        InterAdHolder.isLoading = false
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // The interstitial's load ends without a fill and clears the flag, so main may load it again.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(InterAdHolder.isLoading)
        val pager = intro.binding.vp
        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        // Two clicks from page 0 land on page 2; Back then steps one page back instead of leaving.
        assertEquals(2, pager.currentItem)
        intro.onBackPressed()
        assertEquals(1, pager.currentItem)
        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        assertEquals(3, intro.currentPage())
        // The onboarding key is written only when the intro is left, not on reaching the last
        // page.
        assertFalse(prefs.getBoolean("KEY_SP_SHOW_ONBOARDING", false))
        intro.binding.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        assertTrue(prefs.getBoolean("KEY_SP_SHOW_ONBOARDING", false))

        // The last page's own explore button leaves the same way; Back on the first page leaves.
        prefs.edit().clear().commit()
        val again = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // The jump is not animated, so the page changes at once; idling then lets that page's
        // fragment attach, and single() requires exactly one OnboardingFragment.
        again.binding.vp.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        again.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single().binding.tvNext.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean("KEY_SP_SHOW_ONBOARDING", false))
        // A fresh intro starts on page 0, where Back finishes the activity.
        val third = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        third.onBackPressed()
        assertTrue(third.isFinishing)
    }
}
