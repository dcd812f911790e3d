/*
 * Holds one launchable app's display name, drawable resource ID and package.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.model

data class App(
    val name: String,
    val imageDrawable: Int,
    val packageName: String
)
