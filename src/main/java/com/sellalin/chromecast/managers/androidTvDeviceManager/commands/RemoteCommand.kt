/*
 * Remote commands sent to the TV through LanteLin, each with the Android key code it stands for.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.commands

enum class RemoteCommand(val keyCode: Int) {
    VolumeUp(24),
    VolumeDown(25),
    VolumeMute(164)
}
