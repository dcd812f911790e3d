/*
 * Callback contract for a TV text-input link: implementers hear about connection, disconnection
 * with an optional message, errors, text field focus and the field's current text and cursor
 * range.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.listeners

import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvTextFieldStatus

interface TvTextFieldListener {

    fun onConnected()

    fun onError(exception: Exception?)

    fun onTextFound(textFieldStatus: TvTextFieldStatus?)

    fun onTextFieldFocus()

    fun onRequiredCommandConnection()

    fun onDisconnected(errorMessage:String?)

    /**
     * Called when the TV text field loses focus. Reported only for protocol V2 devices.
     */
    fun onTextFieldFocusLostProtocolV2Only()
}
