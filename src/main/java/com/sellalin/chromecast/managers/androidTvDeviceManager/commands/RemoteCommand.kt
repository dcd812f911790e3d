/*
 * Remote commands sent to the TV through LanteLin, each with the Android key code it stands for.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.commands

import android.view.KeyEvent

enum class RemoteCommand(val keyCode: Int) {
    VolumeUp(KeyEvent.KEYCODE_VOLUME_UP),
    VolumeDown(KeyEvent.KEYCODE_VOLUME_DOWN),
    VolumeMute(KeyEvent.KEYCODE_VOLUME_MUTE)
}
