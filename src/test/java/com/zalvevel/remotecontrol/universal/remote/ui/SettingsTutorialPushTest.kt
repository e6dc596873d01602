/*
 * Drives SettingActivity, the click vibration helper, the how-to tutorial and the push message
 * service. It checks stored preferences, started intents, dialogs, toasts and posted
 * notifications. settings() builds a fresh, fully set-up SettingActivity from a plain intent or
 * one carrying extras, so a second instance shows what the first stored. Preference reads use
 * defaults opposite to the value expected, so a match proves a write.
 */
package com.zalvevel.remotecontrol.universal.remote.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.util.Formatter2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import com.zalvevel.remotecontrol.universal.remote.ui.main.SettingActivity
import com.zalvevel.remotecontrol.universal.remote.ui.tutorial.HowToRemoteActivity
import com.zalvevel.remotecontrol.universal.remote.utils.MyFirebaseMessagingService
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Settings, the click vibration, the how-to tutorial and push messages, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION") // onBackPressed() stands for the back key
class SettingsTutorialPushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("preference_remote_controller", 0)

    private fun settings(intent: Intent = Intent(app, SettingActivity::class.java)) =
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()

    @Test
    fun vibrationSettingIsStoredAndShownAgain() {
        val activity = settings()
        // Vibration starts on; the row click stores false and a new Settings shows the switch off,
        // while a click on the switch itself stores true again.
        assertTrue(activity.binding.swVibration.isChecked)
        activity.binding.btVibration.performClick()
        assertFalse(prefs.getBoolean("IS_VIBRATION", true))
        assertFalse(settings().binding.swVibration.isChecked)
        activity.binding.swVibration.performClick()
        assertTrue(prefs.getBoolean("IS_VIBRATION", false))
    }

    @Test
    fun settingsRowsOpenTheirPages() {
        val activity = settings()
        val binding = activity.binding
        val shadow = shadowOf(activity)
        binding.btPrivacy.performClick()
        // Privacy and terms open views on the activity's own URL fields, so the test does not
        // repeat the addresses.
        assertEquals(activity.privacyPolicyUrl, shadow.nextStartedActivity.dataString)
        binding.btTerms.performClick()
        assertEquals(activity.termsUrl, shadow.nextStartedActivity.dataString)
        binding.btMoreApps.performClick()
        assertEquals("https://play.google.com/store/apps", shadow.nextStartedActivity.dataString)
        binding.btShare.performClick()
        // Share goes through a chooser, which carries the real share intent under EXTRA_INTENT;
        // its text is the store address built from the package name.
        val shared = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shared.getStringExtra(Intent.EXTRA_TEXT))
        binding.btFeedback.performClick()
        assertEquals("mailto:", shadow.nextStartedActivity.dataString)
    }

    @Test
    fun languageFromSettingsIsChangedAndBackLeads() {
        val activity = settings()
        activity.binding.btLanguage.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageDupActivity::class.java.name, intent.component!!.className)
        // Events are cleared after Settings is built, so the only view event counted is the
        // language screen's own.
        FirebaseAnalytics.instance.events.clear()
        val language = Robolectric.buildActivity(LanguageDupActivity::class.java, intent).setup().get()
        // Opened from Settings, the language screen shows its back button.
        assertEquals(View.VISIBLE, language.binding.btnBack.visibility)
        assertEquals(listOf("language2_setting_view"), FirebaseAnalytics.instance.events.map { it.first }.filter { it.endsWith("_view") })
        val list: RecyclerView = language.binding.rvLanguage
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking row 1 and Done leads to a new Main, and Settings then shows the chosen
        // language's name.
        language.binding.btnDone.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        assertEquals("Français", settings().binding.tvLanguage.text)

        // Back returns to a new Main only after a change.
        val changed = settings(Intent(app, SettingActivity::class.java).putExtra("IS_CHANGE", true))
        // With IS_CHANGE set, Back starts Main; without it, Back only finishes and starts nothing.
        changed.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(changed).nextStartedActivity.component!!.className)
        val plain = settings()
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        assertNull(shadowOf(plain).nextStartedActivity)
    }

    @Test
    fun networkLineTellsWhetherWifiIsOn() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with no transport type make the status read not connected, and adding the
        // Wi-Fi transport makes it read connected. A new Settings is built after each change, and
        // idling runs its posted work before the text is read.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = settings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.wifi_not_connected), offline.binding.tvNetworkStatus.text)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        val online = settings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.wifi_connected), online.binding.tvNetworkStatus.text)
    }

    @Test
    fun rateDialogAsksForStarsMailsLowRatingsAndStoresHighOnes() {
        val activity = settings()
        activity.binding.btRateus.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<RatingBar>(R.id.ratingBar)
        val submit = dialog.findViewById<View>(R.id.btnSubmit)
        // Submitting with no stars shows the error toast and leaves the dialog open.
        submit.performClick()
        assertEquals(app.getString(R.string.star_error_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        stars.rating = 2f
        // Two stars sends a mail to the single developer address through a chooser, closes the
        // dialog and stores no finished rating.
        submit.performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.getString(R.string.dev_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertFalse(dialog.isShowing)
        assertFalse(prefs.getBoolean("KEY_IS_FINISH_RATE", false))
        activity.binding.btRateus.performClick()
        val second = ShadowDialog.getLatestDialog()
        // Five stars closes the dialog and stores the finished rating; the two ratings tried only
        // bracket the cut-off between the outcomes.
        second.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        second.findViewById<View>(R.id.btnSubmit).performClick()
        assertFalse(second.isShowing)
        assertTrue(prefs.getBoolean("KEY_IS_FINISH_RATE", false))
    }

    @Test
    fun clickVibratesOnlyWhileTheSettingIsOn() {
        val activity = settings()
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The first click turns the default-on setting off, so trackClick does not vibrate; the
        // second turns it back on and gives a 50 ms vibration.
        activity.binding.btVibration.performClick()
        Formatter2.trackClick(activity)
        assertEquals(0L, vibrator.milliseconds)
        activity.binding.btVibration.performClick()
        Formatter2.trackClick(activity)
        assertEquals(50L, vibrator.milliseconds)
    }

    @Test
    fun tutorialNextWalksThePagesAndSkipCloses() {
        val tutorial = Robolectric.buildActivity(HowToRemoteActivity::class.java).setup().get()
        val binding = tutorial.binding
        // Three pages: two Next clicks reach the last one, index 2, and a third Next finishes the
        // tutorial.
        assertEquals(3, binding.vp.adapter!!.itemCount)
        binding.nextButton.performClick()
        binding.nextButton.performClick()
        assertEquals(2, binding.vp.currentItem)
        assertFalse(tutorial.isFinishing)
        binding.nextButton.performClick()
        assertTrue(tutorial.isFinishing)
        val skipped = Robolectric.buildActivity(HowToRemoteActivity::class.java).setup().get()
        // Skip finishes from the first page.
        skipped.binding.skipButton.performClick()
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensMain() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A notification with a title but no body posts nothing.
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Title", null)))
        assertEquals(0, manager.size())
        // With a body, the service posts under id 0 with the title in the title extra, a content
        // intent for Main and one notification channel.
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Title", "Body")))
        val notification = manager.getNotification(0)
        assertEquals("Title", notification.extras.getString("android.title"))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        assertEquals(1, manager.notificationChannels.size)
    }
}
