/*
 * Follows the connected TV's text field by polling LanteLin's text-field status, and sends text,
 * deletes and searches to it. Changes go to one TvTextFieldListener: focus gained (V2 reports its
 * focus flag, V1 counts non-empty text as focus), focus lost (V2 only), new text and cursor
 * positions, errors, and a lost command connection. A V1 TV is polled once a second; on V2 the
 * status call itself waits for a change on the TV.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.helpers

import android.content.Context
import com.sellalin.chromecast.common.util.ext.launchCoroutineScope
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.listeners.TvTextFieldListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvTextFieldStatus
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Singleton
class TvTextFieldHelper @Inject constructor(@ApplicationContext private val appContext: Context) {

    private val lanteLinGoAccessor = AndroidRemoteGoAccessor()

    private var tvTextFieldListener: TvTextFieldListener? = null

    private var pollingJob: Job? = null

    fun setTvTextFieldListener(tvTextFieldListener: TvTextFieldListener?) {
        this.tvTextFieldListener = tvTextFieldListener
    }

    fun startListening(protocolVersion: ProtocolVersion) {
        pollingJob?.cancel()
        pollingJob = launchCoroutineScope {
            tvTextFieldListener?.onConnected()
            var lastStatus: TvTextFieldStatus? = null
            var isFocused = false
            while (isActive) {
                if (protocolVersion == ProtocolVersion.V1) delay(1000L)
                if (!lanteLinGoAccessor.isCommandConnected()) {
                    tvTextFieldListener?.onRequiredCommandConnection()
                    delay(2000L)
                    continue
                }
                val textField = lanteLinGoAccessor.getTextFieldStatus()
                if (!isActive) break
                textField.error?.let {
                    tvTextFieldListener?.onError(it)
                    delay(2000L)
                    continue
                }
                val status = TvTextFieldStatus(
                    textField.text ?: "",
                    textField.startCursorSelectionPosition,
                    textField.endCursorSelectionPosition
                )
                // New text is reported before a focus change, so the focus is the last state a
                // listener sees from this status.
                if (status != lastStatus) {
                    lastStatus = status
                    tvTextFieldListener?.onTextFound(status)
                    if (protocolVersion == ProtocolVersion.V1 && status.text.isNotEmpty()) {
                        tvTextFieldListener?.onTextFieldFocus()
                    }
                }
                if (protocolVersion == ProtocolVersion.V2 && textField.isTextFieldFocusedV2Only != isFocused) {
                    isFocused = textField.isTextFieldFocusedV2Only
                    if (isFocused) tvTextFieldListener?.onTextFieldFocus()
                    else tvTextFieldListener?.onTextFieldFocusLostProtocolV2Only()
                }
            }
        }
    }

    fun stopListening(errorMessage: String? = null) {
        pollingJob?.cancel()
        pollingJob = null
        tvTextFieldListener?.onDisconnected(errorMessage)
    }

    suspend fun sendText(text: String): String = lanteLinGoAccessor.sendText(text)

    suspend fun deleteSingleText(): String? = lanteLinGoAccessor.deleteSingleText()

    suspend fun searchText(): String? = lanteLinGoAccessor.searchText()
}
