/*
 * Persists the last connected TV device in the shared Prefs store as three string entries: its IP,
 * its Gson JSON and its subtype name. On read, the stored type name picks which TvDevice subclass
 * Gson builds from the stored JSON, so the two entries only agree when both come from the same
 * setLastConnectedDevice call.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.prefs

import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import javax.inject.Inject

class DevicePrefs @Inject constructor(
){

    private val gson = Gson()
    private val LAST_CONNECTED_DEVICE_Ip_KEY = "lastConnectedDeviceIpKey"
    private val DEVICE_KEY = "devicekey"
    private val DEVICE_TYPE_KEY = "device_type_key"


    /**
     * sets the last connected device ip string
     * getLastConnectedDeviceIp() for getting it back
     * @param ipAddress: String containing device ip
     **/
    fun setLastConnectedDeviceIp(ipAddress: String?) {
        // A null IP is stored as an empty string, so the getter returns "" both when nothing was
        // saved and when the IP was cleared.
        Prefs.putString(LAST_CONNECTED_DEVICE_Ip_KEY, ipAddress ?: "")
    }

    fun getLastConnectedDeviceIp(): String {
        return Prefs.getString(LAST_CONNECTED_DEVICE_Ip_KEY, "")
    }

    fun getLastConnectedDevice(): TvDevice? {
        // getDeviceJson falls back to "" rather than null, so this branch normally runs. On a fresh
        // install the type is None and null is returned.
        getDeviceJson()?.let {
            return buildDevice(it)
        } ?: run {
            return null
        }
    }

    private fun getDeviceJson(): String? {
        return Prefs.getString(DEVICE_KEY, "")
    }

    private fun buildDevice(deviceJson: String): TvDevice? {
        return when (getDeviceType()) {
            DeviceType.ChromecastDevice -> getChromecastDevice(deviceJson)
            DeviceType.AndroidDevice-> getAndroidDevice(deviceJson)
            DeviceType.None -> null
        }
    }

    private fun getDeviceType(): DeviceType {
        // valueOf throws for any stored string that is not an enum name; writes use
        // DeviceType.name, so saved values match.
        return DeviceType.valueOf(Prefs.getString(DEVICE_TYPE_KEY, "None") ?: "None")
    }

    private fun getChromecastDevice(deviceJson: String): TvDevice? {
        return fromJson(deviceJson,TvDevice.ChromecastDevice::class.java)
    }

    private fun getAndroidDevice(deviceJson: String): TvDevice? {
        return fromJson(deviceJson, TvDevice.AndroidDevice::class.java)
    }

    // Returns null when the json can't be parsed
    private fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        return try {
            gson.fromJson(json, classOfT)
        } catch (e : Exception) {
            null
        }
    }

    fun setLastConnectedDevice(device: TvDevice?) {
        // JSON is written before the type; a null device clears the JSON but leaves the previously
        // stored type in place.
        setDevice(device)
        setDeviceType(device)
    }

    private fun setDevice(device: TvDevice?) {
        val deviceJson = when (device) {
             is TvDevice.ChromecastDevice -> {
                try {
                    // the last field is cleared before the device is stored
                    gson.toJson(device.copy(route = null))
                } catch (e: Exception) {
                    ""
                }
            }
            is TvDevice.AndroidDevice -> {
                try {
                    gson.toJson(device)
                } catch (e: Exception) {
                    ""
                }
            }
            // Clears the JSON and returns early, so the write at the end of the method is skipped.
            null -> {
                Prefs.putString(DEVICE_KEY, "")
                return
            }
        }
        Prefs.putString(DEVICE_KEY, deviceJson ?: "")
    }

    private fun setDeviceType(device: TvDevice?) {
        when (device) {
            is TvDevice.ChromecastDevice -> Prefs.putString(DEVICE_TYPE_KEY, DeviceType.ChromecastDevice.name)
            is TvDevice.AndroidDevice -> Prefs.putString(DEVICE_TYPE_KEY, DeviceType.AndroidDevice.name)
            null -> Unit
        }
    }

    /**
     * Constant names are persisted as strings, so renaming one makes previously saved values fail
     * in valueOf.
     */
    private enum class DeviceType{
        None,ChromecastDevice, AndroidDevice
    }

}
