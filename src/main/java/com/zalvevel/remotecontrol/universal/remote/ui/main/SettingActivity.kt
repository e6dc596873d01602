/*
 * Builds the settings screen. Its rows open external intents, toggle vibration, show the rating
 * dialog or go to the language picker. The stored vibration and language values are shown after
 * the listeners are attached. Both the vibration switch and its row end in the checked-change
 * listener, which writes the setting. Later programmatic isChecked changes also pass through that
 * listener whenever the state actually changes. The toolbar Back button, and system Back when
 * IS_CHANGE is set, start a new MainActivity and finish this one.
 */
package com.zalvevel.remotecontrol.universal.remote.ui.main

import android.content.Intent
import android.net.Uri
import app.dispatch.TaskDispatcher
import base.BaseActivity
import com.zalvevel.remotecontrol.universal.remote.ui.language.LanguageDupActivity
import databinding.ActivitySettingBinding
import app.rating.InAppReviewDialog
import java.util.Locale
import utils.AppUtils
import app.util.AnalyticsLogger as Tracker
import com.zalvevel.remotecontrol.universal.remote.R

class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    val privacyPolicyUrl =
        "https://docs.example/privacy-policy"
    val termsUrl =
        "https://docs.example/terms"

    override fun setup() {
        with(dataBinding) {
            btBack.setOnClickListener {
                startActivity(Intent(this@SettingActivity, MainActivity::class.java))
                finish()
            }
            swVibration.setOnCheckedChangeListener { _, isChecked ->
                appPreferences.setVibrationSetting(isChecked)
            }
            btPrivacy.setOnClickListener {
                openUrl(privacyPolicyUrl)
            }
            btTerms.setOnClickListener {
                openUrl(termsUrl)
            }
            btLanguage.setOnClickListener {
                val intent = Intent(this@SettingActivity, LanguageDupActivity::class.java)
                // FROM_SETTING makes the language screen show its Back button and use the
                // settings-path ad loading; IS_LANGUAGE_DUP shows its Done button.
                intent.putExtra("FROM_SETTING", true)
                intent.putExtra("IS_LANGUAGE_DUP", true)
                startActivity(intent)
                finish()
            }
            btRateus.setOnClickListener {
                InAppReviewDialog(this@SettingActivity).showDialog()
            }
            btShare.setOnClickListener {
                // The store link is built at runtime from this app's package name.
                val linkApp = "https://play.google.com/store/apps/details?id=$packageName"
                val sharingServiceIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, linkApp)
                }
                // A null title lets the system chooser use its default heading.
                startActivity(Intent.createChooser(sharingServiceIntent, null))
            }
            btVibration.setOnClickListener {
                // Flipping the switch fires its checked-change listener, so tapping the row writes
                // the setting exactly as the switch does.
                swVibration.isChecked = !swVibration.isChecked
            }
            btFeedback.setOnClickListener {
                // runCatching absorbs ActivityNotFoundException when no app handles mailto:, so
                // the tap then does nothing.
                runCatching {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
                }
            }
            btMoreApps.setOnClickListener {
                openUrl("https://play.google.com/store/apps")
            }
            val preferences = appPreferences
            // IS_VIBRATION is read straight from the preferences with a default of true, and
            // getVibrationSetting sets it again below.
            swVibration.isChecked = preferences.sharedPreferences.getBoolean("IS_VIBRATION", true)
            // An empty languageCode falls back to the device locale's language. If no entry in
            // AppUtils.languages has that code, lang is null and the label shows nothing.
            val lang = AppUtils.languages.find {
                it.code == preferences.languageCode.ifEmpty { Locale.getDefault().language }
            }
            tvLanguage.text = lang?.name
        }
        runOnUiThread {
            // setup is already on the UI thread, so runOnUiThread runs this at once. If the value
            // differs, the listener writes it back.
            dataBinding.swVibration.isChecked = appPreferences.getVibrationSetting()
        }
        // The Wi-Fi status line.
        dataBinding.tvNetworkStatus.post(TaskDispatcher(this, 12))
        launchTask {
            Tracker.logEvent("setting_view")
        }
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. If none does, runCatching swallows the
     * failure and nothing happens.
     */
    fun openUrl(url: String) {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onBackPressed() {
        // When IS_CHANGE is true, Back rebuilds MainActivity the same way as the toolbar button;
        // otherwise the default Back applies.
        if (intent.getBooleanExtra("IS_CHANGE", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
