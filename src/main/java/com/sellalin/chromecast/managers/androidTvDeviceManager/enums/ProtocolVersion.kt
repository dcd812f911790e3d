/*
 * The Android TV remote protocol a TV speaks: V1 (_androidtvremote._tcp) or V2 (_androidtvremote2._tcp).
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.enums

enum class ProtocolVersion {
    V1, V2
}
