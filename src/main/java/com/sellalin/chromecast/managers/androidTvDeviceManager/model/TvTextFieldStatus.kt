/*
 * Holds a TV text field's contents with its start and end cursor positions.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.model

data class TvTextFieldStatus(
    val text: String,
    val startCursorPosition: Int ,
    val endCursorPosition: Int
)
