/*
 * Exposes one SharedPreferences store as typed properties, each backed by a delegate that reads
 * its key on every access and writes through its own edit().apply(), so this object caches no
 * values. Most keys are per-slot ad flags, and the public checks combine each one with
 * KEY_ENABLE_ALL_ADS. Turning that master off therefore makes every combined check false while
 * each slot's own stored value stays unchanged. Slots without a dedicated property go through
 * isSlotEnabled with a key written inline. One shared instance lives in the companion and must be
 * assigned before getInstance() or version.get() is called.
 */
package app.util

import android.content.SharedPreferences
import com.zalvevel.remotecontrol.universal.remote.model.Language
import java.util.Locale
import java.util.function.Supplier
import utils.AppUtils

class AppPreferences(sharePref: SharedPreferences) {

    /**
     * This is the same store that every delegate reads through owner.prefs, and sharedPreferences
     * below returns this same object.
     */
    val prefs = sharePref

    val editor = prefs.edit()

    private var isSaveCodeLanguageDevice by BooleanPrefDelegate(
        this,
        "SAVE_CODE_LANGUAGE_DEVICE",
        false
    )

    /**
     * Read and written both directly and through isHomeActive, which maps to this same key, so
     * either name changes the one stored value.
     */
    var completeFirstScreen by BooleanPrefDelegate(this,
        "KEY_COMPLETE_FIRST_SCREEN",
        false
    )

    // The main screen records itself here; the splash reads it back as completeFirstScreen.
    var isHomeActive: Boolean
        get() = completeFirstScreen
        set(value) { completeFirstScreen = value }

    /**
     * Reads false until true is stored, and isRated() is a read-only alias for it.
     */
    var isRatedDialogShowed by BooleanPrefDelegate(this,
        "KEY_IS_FINISH_RATE",
        false
    )

    /**
     * Read-only because IntPrefDelegate defines only getValue, so this class can report the count
     * but cannot change it; it reads 0 until the key holds an int.
     */
    val launchCount by IntPrefDelegate(this,
        "COUNT_LOGIN_APP_KEY",
        0
    )

    /**
     * Uses the same read-only delegate, but unlike launchCount it reads 1 while the key is absent.
     */
    val connectFeatureSuccess by IntPrefDelegate(this,
        "CONNECT_FEATURE_SUCCESS",
        1
    )

    /**
     * An empty string means no language has been stored yet, and languageCode is a read-only alias
     * of this value.
     */
    var codeLanguageSelected by StringPrefDelegate(this,
        "CODE_LANGUAGE_SELECTED",
        ""
    )

    val languageCode get() = codeLanguageSelected

    val sharedPreferences get() = prefs

    private var isVibration by BooleanPrefDelegate(this,
        "IS_VIBRATION",
        true
    )

    /**
     * Each of the three session lists is stored as one comma-separated string and returned
     * unparsed; the defaults given here apply only while the key is absent.
     */
    var exitAppRatingSession by StringPrefDelegate(this,
        "EXIT_APP_RATING_SESSION",
        "1,2,3,4,5"
    )

    var connectDeviceRatingSession by StringPrefDelegate(this,
        "CONNECT_DEVICE_RATING_SESSION",
        "1,3,5,7"
    )

    var rateSessions by StringPrefDelegate(this,
        "RETURN_USE_RATING_SESSION",
        "1,3,5,7"
    )

    var isRateShown by BooleanPrefDelegate(this,
        "IS_SHOW_RATING_KEY",
        false
    )

    /**
     * Master switch: while it is false, every isEnableXxx(), enableXxx, isAppOpenResumeEnabled and
     * isSlotEnabled result is false. isEnableAllAds(), canShowAds() and isAdsEnabled() all return
     * it unchanged.
     */
    var isEnableAllAdsState by BooleanPrefDelegate(this,
        "KEY_ENABLE_ALL_ADS",
        true
    )

    /**
     * Private slot flags are never returned on their own, so outside code sees them only through a
     * check that also requires isEnableAllAdsState.
     */
    private var isEnableA001State by BooleanPrefDelegate(this,
        "KEY_A001",
        true
    )

    private var isEnableB001State by BooleanPrefDelegate(this,
        "KEY_B001",
        true
    )

    private var isEnableB002State by BooleanPrefDelegate(this,
        "KEY_B002",
        true
    )

    private var isEnableB003State by BooleanPrefDelegate(this,
        "KEY_B003",
        false
    )

    private var isEnableB004State by BooleanPrefDelegate(this,
        "KEY_B004",
        true
    )

    private var isEnableB005State by BooleanPrefDelegate(this,
        "KEY_B005",
        true
    )

    private var isEnableI001State by BooleanPrefDelegate(this,
        "KEY_I001",
        true
    )

    /**
     * Public slot flags like this one return the stored value raw, so reading isEnableI002State
     * directly skips the master switch that isEnableI002() applies.
     */
    var isEnableI002State by BooleanPrefDelegate(this,
        "KEY_I002",
        true
    )

    private var isEnableI003State by BooleanPrefDelegate(this,
        "KEY_I003",
        false
    )

    private var isEnableI004State by BooleanPrefDelegate(this,
        "KEY_I004",
        true
    )

    private var isEnableI005State by BooleanPrefDelegate(this,
        "KEY_I005",
        false
    )

    private var isEnableI006State by BooleanPrefDelegate(this,
        "KEY_I006",
        false
    )

    private var isEnableI007State by BooleanPrefDelegate(this,
        "KEY_I007",
        false
    )

    var isEnableN001State by BooleanPrefDelegate(this,
        "KEY_N001",
        true
    )

    var isEnableN002State by BooleanPrefDelegate(this,
        "KEY_N002",
        true
    )

    private var isEnableN003State by BooleanPrefDelegate(this,
        "KEY_N003",
        true
    )

    private var isEnableN004State by BooleanPrefDelegate(this,
        "KEY_N004",
        true
    )

    private var isEnableN005State by BooleanPrefDelegate(this,
        "KEY_N005",
        true
    )

    private var isEnableN006State by BooleanPrefDelegate(this,
        "KEY_N006",
        true
    )

    private var isEnableN007State by BooleanPrefDelegate(this,
        "KEY_N007",
        true
    )

    private var isEnableN008State by BooleanPrefDelegate(this,
        "KEY_N008",
        true
    )

    private var isEnableN009State by BooleanPrefDelegate(this,
        "KEY_N009",
        true
    )

    private var isEnableN010State by BooleanPrefDelegate(this,
        "KEY_N010",
        true
    )

    private var isEnableN011State by BooleanPrefDelegate(this,
        "KEY_N011",
        true
    )

    private var isEnableN012State by BooleanPrefDelegate(this,
        "KEY_N012",
        true
    )

    private var isEnableN014State by BooleanPrefDelegate(this,
        "KEY_N014",
        true
    )

    private var isEnableN015State by BooleanPrefDelegate(this,
        "KEY_N015",
        true
    )

    private var isEnableN016State by BooleanPrefDelegate(this,
        "KEY_N016",
        true
    )

    /**
     * N017 to N025, N027 and N028 default to false, so these slots stay off until true is stored
     * for them.
     */
    var isEnableN017State by BooleanPrefDelegate(this,
        "KEY_N017",
        false
    )

    var isEnableN018State by BooleanPrefDelegate(this,
        "KEY_N018",
        false
    )

    var isEnableN019State by BooleanPrefDelegate(this,
        "KEY_N019",
        false
    )

    var isEnableN020State by BooleanPrefDelegate(this,
        "KEY_N020",
        false
    )

    var isEnableN021State by BooleanPrefDelegate(this,
        "KEY_N021",
        false
    )

    var isEnableN022State by BooleanPrefDelegate(this,
        "KEY_N022",
        false
    )

    var isEnableN023State by BooleanPrefDelegate(this,
        "KEY_N023",
        false
    )

    var isEnableN024State by BooleanPrefDelegate(this,
        "KEY_N024",
        false
    )

    var isEnableN025State by BooleanPrefDelegate(this,
        "KEY_N025",
        false
    )

    private var isEnableN026State by BooleanPrefDelegate(this,
        "KEY_N026",
        true
    )

    var isEnableN027State by BooleanPrefDelegate(this,
        "KEY_N027",
        false
    )

    var isEnableN028State by BooleanPrefDelegate(this,
        "KEY_N028",
        false
    )

    var isEnableR001State by BooleanPrefDelegate(this,
        "KEY_R001",
        true
    )

    /**
     * Holds a String, not a Boolean, and the default given here is returned while the key is
     * absent.
     */
    var isUpdateApp by StringPrefDelegate(this,
        "update_app",
        "off_pop_up_update"
    )

    private val isTimeShowUpdateApp by UpdateTimesPref(this)

    var showLanguagePref by BooleanPrefDelegate(this,
        "KEY_SP_SHOW_LANGUAGE",
        false
    )

    var showOnboardingPref by BooleanPrefDelegate(this,
        "KEY_SP_SHOW_ONBOARDING",
        false
    )

    var useFirstHomeBanner by BooleanPrefDelegate(this,
        "is_show_banner_collapsible_home",
        false
    )

    fun isRated() = isRatedDialogShowed

    fun getVibrationSetting() = isVibration

    /**
     * The write goes through apply(), so a getVibrationSetting() call right after this already
     * sees the new value even before the disk write finishes.
     */
    fun setVibrationSetting(enabled: Boolean) {
        isVibration = enabled
    }

    fun isEnableAllAds() = isEnableAllAdsState

    fun canShowAds() = isEnableAllAdsState

    fun isAdsEnabled() = isEnableAllAdsState

    // Slot flags read as properties, each ANDed with the master switch like the isEnableXxx()
    // functions below.
    val enableB001 get() = isEnableB001State && isEnableAllAdsState
    val enableB003 get() = isEnableB003State && isEnableAllAdsState
    val enableI001 get() = isEnableI001State && isEnableAllAdsState
    val enableI003 get() = isEnableI003State && isEnableAllAdsState
    val enableN005 get() = isEnableN005State && isEnableAllAdsState
    val enableN006 get() = isEnableN006State && isEnableAllAdsState
    val enableN007 get() = isEnableN007State && isEnableAllAdsState
    /**
     * Reads the A001 flag, which has no isEnable function of its own.
     */
    val isAppOpenResumeEnabled get() = isEnableA001State && isEnableAllAdsState

    /**
     * isInterEnabled, isNativeEnabled and nativeLayoutOption each hand off to one isEnableXxx()
     * check and add no logic of their own.
     */
    fun isInterEnabled() = isEnableI002()

    // The language native pair, logged as "N017 N001".
    fun isNativeEnabled() = isEnableN017()

    fun nativeLayoutOption() = isEnableN001()

    /**
     * Screen slots with no key of their own above: on unless stored false, and only with the
     * master switch.
     */
    private fun isSlotEnabled(key: String) = prefs.getBoolean(key, true) && isEnableAllAdsState

    /**
     * For example, with KEY_HOME_NATIVE never stored and the master on, this reads true; storing
     * false under that key, or turning the master off, makes it false.
     */
    val isHomeNativeEnabled get() = isSlotEnabled("KEY_HOME_NATIVE")
    val isIntroNative1Enabled get() = isSlotEnabled("KEY_INTRO_NATIVE_1")
    val isIntroNative2Enabled get() = isSlotEnabled("KEY_INTRO_NATIVE_2")
    val isIntroNative3Enabled get() = isSlotEnabled("KEY_INTRO_NATIVE_3")
    val onboardAdEnabled get() = isSlotEnabled("KEY_ONBOARD_AD")
    val showPhotoListBanner get() = isSlotEnabled("KEY_PHOTO_LIST_BANNER")
    val showVideoListBanner get() = isSlotEnabled("KEY_VIDEO_LIST_BANNER")
    fun isLanguageNativeEnabled() = isSlotEnabled("KEY_LANGUAGE_NATIVE")
    fun isLanguageNative2Enabled() = isSlotEnabled("KEY_LANGUAGE_NATIVE_2")
    fun isLanguageInterEnabled() = isSlotEnabled("KEY_LANGUAGE_INTER")
    fun isLanguageInter2Enabled() = isSlotEnabled("KEY_LANGUAGE_INTER_2")
    fun isLanguageDupAdEnabled() = isSlotEnabled("KEY_LANGUAGE_DUP_NATIVE")
    /**
     * These slot keys have no delegate, so nothing in this class writes them, and they read true
     * until some other writer stores false.
     */
    fun isNativePrimaryEnabled() = isSlotEnabled("KEY_ONBOARD_NATIVE_PRIMARY")
    fun isNativeSecondaryEnabled() = isSlotEnabled("KEY_ONBOARD_NATIVE_SECONDARY")
    fun isNativeMainEnabled() = isSlotEnabled("KEY_ONBOARD_NATIVE_MAIN")
    fun isNativeBackupEnabled() = isSlotEnabled("KEY_ONBOARD_NATIVE_BACKUP")
    fun isPrimaryEnabled() = isSlotEnabled("KEY_QUESTION_NATIVE_1")
    fun isSecondaryEnabled() = isSlotEnabled("KEY_QUESTION_NATIVE_2")

    // Saved position, defaulting to the device language's index in the list (or 0 if absent).
    fun currentLanguagePosition(): Int {
        // -1 marks that no match has been found yet, so the fallback below can tell a match at
        // index 0 apart from no match at all.
        var position = -1
        val lang = Locale.getDefault().language ?: "en"
        // The first element whose code equals the device language wins, and indexOf then gives its
        // position in the list.
        for (lg in AppUtils.languages) {
            if (lg.code == lang) {
                position = AppUtils.languages.indexOf(lg)
                break
            }
        }
        // For example, a device language of "de" with no matching entry ends at -1 and falls back
        // to 0, the first list entry; an empty list also gives 0.
        if (position == -1) position = 0
        // A stored current_language_pos always wins, and the computed position is used only as the
        // default when nothing has been saved.
        return prefs.getInt("current_language_pos", position)
    }

    /**
     * Every isEnableXxx() below has the same shape: the stored flag AND the master switch. For
     * example, I002 true with the master false returns false, and I002 false returns false without
     * reading the master.
     */
    fun isEnableI002(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableI002State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN001(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN001State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN002(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN002State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN003(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN003State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN004(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN004State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN014(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN014State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN015(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN015State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN016(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN016State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    /**
     * This backs isNativeEnabled(), and because N017 defaults to false it stays false until true
     * is stored under KEY_N017.
     */
    fun isEnableN017(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN017State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN018(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN018State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN019(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN019State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN020(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN020State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN021(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN021State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN022(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN022State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN023(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN023State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN024(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN024State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN025(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN025State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN027(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN027State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableN028(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableN028State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    fun isEnableR001(): Boolean {
        var isEnable = false
        val isRemoteEnableAds = isEnableR001State
        if (isRemoteEnableAds) isEnable = this.isEnableAllAdsState
        return isEnable
    }

    companion object {
        @Volatile
        var instance: AppPreferences? = null

        // Set by BaseActivity.onCreate before any screen reads it. The JVM name keeps clear of
        // instance's getter.
        @JvmName("requireInstance")
        fun getInstance(): AppPreferences = instance!!

        /**
         * The Supplier defers the lookup, so it can be built before instance is set; each get()
         * reads instance afresh and throws NullPointerException from getInstance() while instance
         * is still null.
         */
        val version = Supplier { getInstance() }
    }
}
