/*
 * Shares remote-control commands between screens. The send methods wrap a key code, app or command
 * type in a Command, wrap that in an Event, and post it to commandState for observers.
 * performRemoteCommand and launchApp act on the TV device directly.
 */
package com.sellalin.chromecast.ui.sharedviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.model.Event
import com.sellalin.chromecast.ui.model.OtherCommandType
import com.sellalin.chromecast.ui.model.PremiumCommandType
import javax.inject.Inject

class CommandSharedViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager
) : ViewModel() {

    /**
     * Starts as null, so observers must handle a null value before any command is sent.
     */
    var commandState: MutableLiveData<Event<Command>?> = MutableLiveData(null)

    private fun sendCommand(command: Command) {
        // postValue can be called from any thread, but sends made in quick succession may keep
        // only the last value.
        commandState.postValue(Event(command))
    }

    // Marks the pending command as handled without acting on it
    fun sendCommandToNull() {
        // Does nothing when no command has been posted yet.
        commandState.value?.getContentIfNotHandled()
    }

    /**
     * Goes straight to the device manager and bypasses commandState, so observers are not
     * notified.
     */
    fun performRemoteCommand(keyEvent: Int) {
        androidTvDeviceManager.sendRemoteCommand(keyEvent)
    }

    fun launchApp(app: App) {
        androidTvDeviceManager.launchApp(app)
    }

    fun sendRemoteCommand(keyEvent: Int) {
        sendCommand(Command.RemoteCommand(keyEvent))
    }

    fun sendOtherCommand(otherCommandType: OtherCommandType) {
        sendCommand(Command.OtherCommand(otherCommandType))
    }

    fun sendPremiumRemoteCommand(premiumCommandType:PremiumCommandType) {
        sendCommand(Command.PremiumCommand(premiumCommandType))
    }

    fun sendAppCommand(app: App) {
        sendCommand(Command.AppCommand(app))
    }


}
