/*
 * Runs a polling loop that reads SessionHolder.session.textFieldStatus, compares it with the
 * focus, text and cursor values last stored on the owner, and posts SessionMessage values to the
 * TvConnectionManager's messageState when they differ. The owner TextFieldController holds the
 * shared state: callback, cancelled, focused and lastStatus. monitor claims the controller by
 * setting callback and clearing cancelled, and it ends when cancelled is found set after a wait.
 * Chromecast sessions stop right after START is posted. Each round starts a reconnect if the
 * command connection is down.
 */
package app.voice

import app.cast.ReconnectCoroutine
import app.cast.TvConnectionManager
import app.modes.Mode
import app.lorrirex.VoiceSearchCallback
import app.remote.SessionHolder
import app.session.flow.SessionMessage
import com.google.android.gms.internal.play_billing.V0_2
import device.AndroidDevice
import device.ChromecastDevice
import device.Device
import kotlinx.coroutines.delay
import logging.Logger2
import logs.LogTree

// Polls the TV's text field and forwards focus, text and cursor changes to the callback.
private class TextFieldMonitor(
    val session: Device?,
    val owner: TextFieldController,
    val binding: VoiceSearchCallback,
) {
    /**
     * A null session also fails the Device check and goes to onNoDevice. A second call returns
     * early while callback is still set.
     */
    suspend fun monitor() {
        val currentSession = session
        if (currentSession !is Device) {
            owner.onNoDevice()
            return
        }
        if (owner.callback != null) return
        Logger2.tree.tag(owner.TAG)
        LogTree.log()
        owner.callback = binding
        // Cancelled is cleared so that an earlier stop does not end this new run.
        owner.cancelled = false
        // The cast throws if the callback's manager is not a TvConnectionManager.
        val manager = binding.manager as TvConnectionManager
        manager.messageState.post(SessionMessage.START)
        // V1 Android devices wait 1 s before the first read. Chromecast returns after START, so it
        // is never polled. Other devices go on at once.
        when (currentSession) {
            is AndroidDevice ->
                if (currentSession.protocolVersion === Mode.V1) {
                    delay(1000L)
                }
            is ChromecastDevice -> return
        }
        // Checked after the wait, so a stop during the delay ends the run before any read.
        if (owner.cancelled) return
        // When disconnected, the code hands a ReconnectCoroutine to V0_2.F and waits 2 s, then
        // reads the status anyway.
        if (!SessionHolder.session.isCommandConnected) {
            Logger2.tree.tag(owner.TAG)
            LogTree.log()
            owner.callback?.let {
                V0_2.F(ReconnectCoroutine(it.manager as TvConnectionManager, null))
            }
            delay(2000L)
        }
        var newStatus = SessionHolder.session.textFieldStatus
        // An error only adds a 2 s wait, and the status is still compared below.
        newStatus.error?.let { err ->
            Logger2.tree.tag(owner.TAG)
            err.toString()
            LogTree.log()
            delay(2000L)
        }
        while (true) {
            val focusChanged = owner.focused != newStatus.isTextFieldFocusedV2Only
            // Focus changes are acted on only for V2 sessions. Gaining focus calls onReady. Losing
            // focus posts FOCUS_LOST only when pendingDevice is also V2.
            if (currentSession.protocolVersion === Mode.V2 && focusChanged) {
                if (newStatus.isTextFieldFocusedV2Only) {
                    owner.onReady()
                } else {
                    Logger2.tree.tag(owner.TAG)
                    LogTree.log()
                    owner.callback?.let {
                        val manager = it.manager as TvConnectionManager
                        if (manager.pendingDevice?.protocolVersion === Mode.V2) {
                            manager.messageState.post(SessionMessage.FOCUS_LOST)
                        }
                    }
                }
                // Stored after handling, so the same focus state does not fire twice.
                owner.focused = newStatus.isTextFieldFocusedV2Only
            }
            // Text counts as changed whenever its content differs, so "abc" to "abd" is forwarded.
            val textChanged = newStatus.text != owner.lastStatus.text
            // With the text unchanged, a start cursor moving from 3 to 5 still counts as a change.
            val startChanged = newStatus.startCursorSelectionPosition != owner.lastStatus.startCursorSelectionPosition
            val endChanged = newStatus.endCursorSelectionPosition != owner.lastStatus.endCursorSelectionPosition
            if (textChanged || startChanged || endChanged) {
                // For V1, non-empty text stands in for focus. For example, going from "" to "a"
                // calls onReady, but clearing "a" to "" does not.
                if (
                    currentSession.protocolVersion === Mode.V1 &&
                    newStatus.text.length > 0
                ) {
                    owner.onReady()
                }
                Logger2.tree.tag(owner.TAG)
                newStatus.toString()
                LogTree.log()
                newStatus.text
                newStatus.startCursorSelectionPosition
                newStatus.endCursorSelectionPosition
                owner.callback?.let {
                    (it.manager as TvConnectionManager).messageState.post(SessionMessage())
                }
                // The baseline moves only when something changed.
                owner.lastStatus = newStatus
            }
            // Same pacing and cancel/reconnect checks as before the loop. The loop ends only
            // through these returns.
            when (currentSession) {
                is AndroidDevice ->
                    if (currentSession.protocolVersion === Mode.V1) {
                        delay(1000L)
                    }
                is ChromecastDevice -> return
            }
            if (owner.cancelled) return
            if (!SessionHolder.session.isCommandConnected) {
                Logger2.tree.tag(owner.TAG)
                LogTree.log()
                owner.callback?.let {
                    V0_2.F(ReconnectCoroutine(it.manager as TvConnectionManager, null))
                }
                delay(2000L)
            }
            newStatus = SessionHolder.session.textFieldStatus
            newStatus.error?.let { err ->
                Logger2.tree.tag(owner.TAG)
                err.toString()
                LogTree.log()
                delay(2000L)
            }
        }
    }
}
