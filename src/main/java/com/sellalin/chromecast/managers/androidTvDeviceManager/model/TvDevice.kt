package com.sellalin.chromecast.managers.androidTvDeviceManager.model

import androidx.mediarouter.media.MediaRouter
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion

/**
 * Sealed class representing a generic TV device, which can be either an [AndroidDevice] or a [ChromecastDevice].
 * Serves as a base class for different types of devices with shared attributes and necessary differences.
 *
 * @param id The unique identifier of the device.
 * @param name The name of the device. The default value is `"Unknown"`.
 */
sealed class TvDevice(
    val id: String,
    val name: String = "Unknown",
    val modelName: String?
) {
    /**
     * Class representing an Android TV device.
     *
     * @param id Unique identifier of the device.
     * @param name Name of the device, with a default value of `"Unknown"`.
     * @param ipAddress IP address of the device.
     * @param protocolVersion Protocol version used by the device.
     * @param isExternal Indicates if the device is external or internal.
     */
    data class AndroidDevice(
        private val _id: String,
        private val _name: String = "Unknown", // Default value for TvDevice name.
        private val _modelName: String?,
        val ipAddress: String?,
        val protocolVersion: ProtocolVersion,
        val isExternal: Boolean,
    ) : TvDevice(_id,_name,_modelName)

    /**
     * Class representing a Chromecast device.
     *
     * @param id Unique identifier of the device.
     * @param name Name of the device, with a default value of `"Unknown"`.
     * @param modelName Model name of the device.
     * @param ipAddress IP address of the device.
     * @param route Media route associated with the device.
     */
    data class ChromecastDevice(
        private val _id: String,
        private val _name: String = "Unknown",
        private val _modelName: String?,
        val ipAddress: String?,
        val route: MediaRouter.RouteInfo? = null
    ) : TvDevice(_id,_name,_modelName)
}
