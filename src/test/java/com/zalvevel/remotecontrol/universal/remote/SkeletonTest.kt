/*
 * Checks the data binding mapper and AppPreferences against the app's resources and preferences
 * file. The mapper must turn each listed layout id into its binding class, bound to the inflated
 * root, and must throw or return null for views it cannot bind. AppPreferences must gate every ad
 * slot flag behind one master switch. It must also let differently named properties write and read
 * the same stored keys.
 */
package com.zalvevel.remotecontrol.universal.remote

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.ActivityApplyLanguageBinding
import app.databinding.FragmentCastBinding
import app.databinding.FragmentChannelBinding
import app.databinding.FragmentMirrorBinding
import app.databinding.FragmentRemoteBinding
import app.databinding.NativeFullScreenFragmentBinding
import app.databinding.OnboardingActivityBinding
import app.databinding.OnboardingFragmentBinding
import app.databinding.QuestionActivityBinding
import app.util.AppPreferences
import databinding.ActivityCastPhotoBinding
import databinding.ActivityCastVideoBinding
import databinding.ActivityHowToRemoteBinding
import databinding.ActivityLanguageBinding
import databinding.ActivityListPhotoBinding
import databinding.ActivityListVideoBinding
import databinding.ActivityMainBinding
import databinding.ActivityOnBoardingBinding
import databinding.ActivityPurchaseBinding
import databinding.ActivitySearchDeviceBinding
import databinding.ActivitySettingBinding
import databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkeletonTest {
    /**
     * Layouts are inflated with AppTheme applied rather than through the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()
    /**
     * Mode 0 is MODE_PRIVATE; AppPreferences is handed this same file, so the writes below are
     * visible to it.
     */
    private val file = context.getSharedPreferences("preference_remote_controller", 0)

    @Test
    fun mapperBindsEachLayoutToItsClassAndRejectsOthers() {
        // Twenty-one layouts from both binding packages; a layout missing from the mapper's table
        // would give a null binding and make the javaClass read below throw.
        val expected = mapOf(
            R.layout.activity_apply_language to ActivityApplyLanguageBinding::class.java,
            R.layout.activity_cast_photo to ActivityCastPhotoBinding::class.java,
            R.layout.activity_cast_video to ActivityCastVideoBinding::class.java,
            R.layout.activity_how_to_remote to ActivityHowToRemoteBinding::class.java,
            R.layout.activity_language to ActivityLanguageBinding::class.java,
            R.layout.activity_list_photo to ActivityListPhotoBinding::class.java,
            R.layout.activity_list_video to ActivityListVideoBinding::class.java,
            R.layout.activity_main to ActivityMainBinding::class.java,
            R.layout.activity_on_boarding to ActivityOnBoardingBinding::class.java,
            R.layout.activity_purchase to ActivityPurchaseBinding::class.java,
            R.layout.activity_search_device to ActivitySearchDeviceBinding::class.java,
            R.layout.activity_setting to ActivitySettingBinding::class.java,
            R.layout.activity_splash to ActivitySplashBinding::class.java,
            R.layout.fragment_cast to FragmentCastBinding::class.java,
            R.layout.fragment_channel to FragmentChannelBinding::class.java,
            R.layout.fragment_mirror to FragmentMirrorBinding::class.java,
            R.layout.fragment_remote to FragmentRemoteBinding::class.java,
            R.layout.native_full_screen_fragment to NativeFullScreenFragmentBinding::class.java,
            R.layout.onboarding_activity to OnboardingActivityBinding::class.java,
            R.layout.onboarding_fragment to OnboardingFragmentBinding::class.java,
            R.layout.question_activity to QuestionActivityBinding::class.java,
        )
        for ((layout, type) in expected) {
            // With no parent and attachToRoot false, the layout's own top view is returned, so
            // binding.root can be compared by identity.
            val root = inflater.inflate(layout, null, false)
            val binding = mapper.getDataBinder(root, layout)
            assertEquals(type, binding.javaClass)
            assertSame(root, binding.root)
            assertSame(binding, root.getTag(R.id.dataBinding))
            // The binder keeps itself under the R.id.dataBinding key and leaves the plain view tag
            // null.
            assertNull(root.tag)
        }
        // Spot checks that slots land on the right views.
        val language = mapper.getDataBinder(inflater.inflate(R.layout.activity_language, null, false), R.layout.activity_language) as ActivityLanguageBinding
        assertEquals(R.id.rvLanguage, language.rvLanguage.id)
        // The included loading layout is reached through its own binding, whose shimmer container
        // keeps its id.
        assertEquals(R.id.includedAdLoading, language.includedAdLoading.shimmerContainerNative.id)
        val page = mapper.getDataBinder(inflater.inflate(R.layout.native_full_screen_fragment, null, false), R.layout.native_full_screen_fragment) as NativeFullScreenFragmentBinding
        assertEquals(listOf(R.id.flNativeAd, R.id.ctlNoAd, R.id.tvNext), listOf(page.flNativeAd.id, page.ctlNoAd.id, page.tvNext.id))
        assertNotNull(page.includeShimmer)

        // A tag naming another layout than the id asked for makes the mapper throw
        // IllegalArgumentException rather than bind.
        val wrong = inflater.inflate(R.layout.activity_main, null, false).apply { tag = "layout/activity_setting_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(wrong, R.layout.activity_main) }
        // A layout outside the table yields null instead of an exception.
        assertNull(mapper.getDataBinder(inflater.inflate(R.layout.item_device, null, false), R.layout.item_device))
    }

    @Test
    fun everySlotFlagNeedsTheMasterSwitch() {
        val prefs = AppPreferences(file)
        // The list keeps property references, not values; each is callable as a no-argument
        // getter, so every check below reads the stored state at that moment, and the cast gives
        // the list one function type.
        val slots = listOf(
            prefs::enableB001, prefs::enableB003, prefs::enableI001, prefs::enableI003, prefs::enableN005,
            prefs::enableN006, prefs::enableN007, prefs::isAppOpenResumeEnabled, prefs::isInterEnabled,
            prefs::isNativeEnabled, prefs::nativeLayoutOption, prefs::isHomeNativeEnabled,
            prefs::isIntroNative1Enabled, prefs::isIntroNative2Enabled, prefs::isIntroNative3Enabled,
            prefs::onboardAdEnabled, prefs::showPhotoListBanner, prefs::showVideoListBanner,
            prefs::isLanguageNativeEnabled, prefs::isLanguageNative2Enabled, prefs::isLanguageInterEnabled,
            prefs::isLanguageInter2Enabled, prefs::isLanguageDupAdEnabled, prefs::isNativePrimaryEnabled,
            prefs::isNativeSecondaryEnabled, prefs::isNativeMainEnabled, prefs::isNativeBackupEnabled,
            prefs::isPrimaryEnabled, prefs::isSecondaryEnabled,
        ).map { it as () -> Boolean }
        // Switch on the slots whose own key defaults to off.
        listOf("KEY_B003", "KEY_I003", "KEY_N017").forEach { file.edit().putBoolean(it, true).commit() }
        // All 29 slots read true with their defaults plus the three keys switched on just above.
        assertEquals(List(slots.size) { true }, slots.map { it() })
        assertTrue(prefs.canShowAds() && prefs.isEnableAllAds() && prefs.isAdsEnabled())

        // Turning only the master switch off flips all 29 slots to false while their own keys stay
        // unchanged, so each getter requires the switch.
        prefs.isEnableAllAdsState = false
        assertEquals(List(slots.size) { false }, slots.map { it() })
        // The or-chain demands that all three summary checks now read false, mirroring the
        // and-chain above that demanded all true.
        assertFalse(prefs.canShowAds() || prefs.isEnableAllAds() || prefs.isAdsEnabled())
    }

    @Test
    fun joinedNamesShareOneStoredValue() {
        val writer = AppPreferences(file)
        writer.isHomeActive = true
        writer.isRatedDialogShowed = true
        writer.codeLanguageSelected = "de"
        // A second AppPreferences does the reading, so nothing held on the writer can answer: each
        // pair of names, such as isHomeActive and completeFirstScreen, must share one stored key.
        val reader = AppPreferences(context.getSharedPreferences("preference_remote_controller", 0))
        assertTrue(reader.completeFirstScreen)
        assertTrue(reader.isRated())
        assertEquals("de", reader.languageCode)
    }
}
