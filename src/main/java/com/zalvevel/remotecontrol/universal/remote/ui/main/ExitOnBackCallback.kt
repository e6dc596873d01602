package com.zalvevel.remotecontrol.universal.remote.ui.main

import androidx.activity.OnBackPressedCallback

/** Back on Main asks before leaving. */
class ExitOnBackCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    /**
     * Enabled from creation, so every back press on Main goes to the dialog.
     */
    override fun handleOnBackPressed() = MainActivity.showExitDialog(activity)
}
