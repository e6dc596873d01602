/*
 * One selectable app language: its code, display name and icon drawable.
 */
package com.zalvevel.remotecontrol.universal.remote.model

import androidx.annotation.DrawableRes

data class Language(val code: String, val name: String, @DrawableRes val icon: Int)
