/*
 * Turns network service discovery results into TvDevice values and merges details between them.
 * fromNsdServiceInfo picks the mapper by service type, and a "_googlecast" match wins over
 * "_androidtv". Chromecast entries need an "id" TXT attribute and keep it as their id, while
 * Android TV entries get a fresh random UUID each time. The update functions return copies whose
 * id and model name come from a second device, and updateChromecastDevice only swaps the media
 * route. No state is held; every function returns a new data class copy instead of changing its
 * inputs.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.mapper

import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import androidx.mediarouter.media.MediaRouter
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations.NsdDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import timber.log.Timber
import java.util.UUID

object DeviceMapper {

    /**
     * Maps an [NsdServiceInfo] object to an [TvDevice.AndroidDevice] instance.
     *
     * @param nsdServiceInfo The service info obtained from network service discovery.
     * @return A [TvDevice.AndroidDevice] instance containing the mapped device information.
     */
    fun toAndroidDevice(nsdServiceInfo: NsdServiceInfo): TvDevice.AndroidDevice {
        // The IP comes from the API-level-specific lookup below and may be null; the protocol is
        // decided from the service type string alone.
        val ip = getIpAddress(nsdServiceInfo)
        val protocol = getProtocolVersion(nsdServiceInfo)

        // A new UUID is drawn on every call, so mapping the same service twice gives two different
        // ids until updateAndroidDevice or updateDeviceInformation replaces it. isExternal starts
        // true here and is recomputed from the model name on update.
        return TvDevice.AndroidDevice(
            _id = UUID.randomUUID().toString(), // Generate a unique ID for the device
            _name = nsdServiceInfo.serviceName,
            _modelName = null,
            ipAddress = ip,
            protocolVersion = protocol,
            isExternal = true
        )
    }

    /**
     * Maps an [NsdServiceInfo] object to an [TvDevice.ChromecastDevice] instance.
     *
     * @param nsdServiceInfo The service info obtained from network service discovery.
     * @return A [TvDevice.ChromecastDevice] instance if required attributes are present; otherwise, null.
     */
    fun toChromecastDevice(nsdServiceInfo: NsdServiceInfo): TvDevice.ChromecastDevice? {
        // TXT attribute values are raw byte arrays, decoded here as UTF-8 text; a missing "id"
        // makes the whole mapping return null.
        val attributes = nsdServiceInfo.attributes

        // Extract the device ID and ensure it is present
        val id = attributes["id"]?.let { String(it) } ?: return null

        // Extract other relevant attributes with default values if missing
        val name = attributes["fn"]?.let { String(it) } ?: "Unknown"
        val modelName = attributes["md"]?.let { String(it) } ?: "Unknown"
        val ip = getIpAddress(nsdServiceInfo)

        // route always starts null; updateChromecastDevice attaches a MediaRouter route later.
        return TvDevice.ChromecastDevice(
            _id = id,
            _name = name,
            _modelName = modelName,
            ipAddress = ip,
            route = null
        )
    }

    /**
     * Extracts the IP address from an [NsdServiceInfo] object.
     *
     * @param nsdServiceInfo The service info obtained from network service discovery.
     * @return The IP address as a string, or null if it is not available.
     */
    private fun getIpAddress(nsdServiceInfo: NsdServiceInfo): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // For Android 14 and above, use hostAddresses to get the IP address
            if (nsdServiceInfo.hostAddresses.isNotEmpty()) {
                var ip: String? = null
                nsdServiceInfo.hostAddresses.forEach {
                    if (it.hostAddress?.contains("192.168.") == true) {
                        ip = it.hostAddress
                    }
                }
                // Return the last address in the 192.168. range, else the first address (the one
                // the host field gives below Android 14)
                ip ?: nsdServiceInfo.hostAddresses.first().hostAddress
            } else {
                null
            }
        } else {
            // For Android versions below 14, use the host field
            nsdServiceInfo.host?.hostAddress
        }
    }

    /**
     * Determines the protocol version based on the service type of the [NsdServiceInfo].
     *
     * @param nsdServiceInfo The service info obtained from network service discovery.
     * @return The protocol version ([ProtocolVersion.V1] or [ProtocolVersion.V2]).
     */
    private fun getProtocolVersion(nsdServiceInfo: NsdServiceInfo): ProtocolVersion {
        // Any service type containing the protocol-1 type string maps to V1. Every other type maps
        // to V2, including one that matches neither Android TV type.
        return if (nsdServiceInfo.serviceType.contains(NsdDiscoveryManager.ServiceType.AndroidTvProtocol1Type.serviceType)) {
            ProtocolVersion.V1
        } else {
            ProtocolVersion.V2
        }
    }

    /**
     * Updates an existing [TvDevice.AndroidDevice] instance with information from an [TvDevice].
     *
     * @param tvDevice The existing Android device to be updated.
     * @param chromecastDevice The Chromecast device with updated information.
     * @return The updated [TvDevice.AndroidDevice] instance.
     */
    fun updateAndroidDevice(
        tvDevice: TvDevice.AndroidDevice,
        chromecastDevice: TvDevice
    ): TvDevice.AndroidDevice {
        // Extract relevant information from the Chromecast device
        val modelName = chromecastDevice.modelName
        // The Android device's random UUID is replaced by the other device's id; its name, IP and
        // protocol version are kept.
        val id = chromecastDevice.id
        // isExternal is true only when the model name contains "Chromecast" or "Google TV",
        // ignoring case, so a null model name yields false. For example, "Chromecast with Google
        // TV" gives true and "TV Box 4K" gives false.
        val isExternal = modelName?.contains("Chromecast", ignoreCase = true) == true ||
                modelName?.contains("Google TV", ignoreCase = true) == true

        // Return the updated Android device with the Chromecast information
        return tvDevice.copy(
            _id = id,
            _modelName = modelName,
            isExternal = isExternal
        )
    }

    /**
     * Maps an [NsdServiceInfo] object to an [TvDevice] instance.
     *
     * @param info The service info obtained from network service discovery.
     * @return An [TvDevice] instance, or null if the service type is unrecognized.
     */
    fun fromNsdServiceInfo(info: NsdServiceInfo): TvDevice? {
        Log.d("addOrUpdateDevicenew", "fromNsdServiceInfo: $info")

        // Order matters here: a type containing "_googlecast" is mapped as Chromecast before the
        // Android TV check runs. Unmatched types give null, and so do cast entries without an id.
        return when {
            isChromecast(info) -> DeviceMapper.toChromecastDevice(info)
            isAndroidDevice(info) -> DeviceMapper.toAndroidDevice(info)
            else -> null
        }
    }

    /**
     * Updates an existing [TvDevice.ChromecastDevice] instance with the provided route information.
     *
     * @param chromecastDevice The existing Chromecast device to be updated.
     * @param route The new route information to associate with the device.
     * @return The updated [TvDevice.ChromecastDevice] instance.
     */
    fun updateChromecastDevice(
        chromecastDevice: TvDevice.ChromecastDevice,
        route: MediaRouter.RouteInfo?
    ): TvDevice.ChromecastDevice {
        // Only the route changes; passing null clears any route already held.
        return chromecastDevice.copy(route = route)
    }

    /**
     * Copies the id and model name of [chromecastDevice] into [tvDevice], keeping its concrete type.
     */
    fun updateDeviceInformation(
        tvDevice: TvDevice, chromecastDevice: TvDevice
    ): TvDevice {
        // The when is exhaustive over the sealed TvDevice, so a new subclass needs a new branch
        // here. The AndroidDevice branch repeats updateAndroidDevice's logic with logging, so a
        // change to the isExternal rule has to be made in both places.
        return when (tvDevice) {
            is TvDevice.AndroidDevice -> {
                Timber.tag("updateDeviceInformation")
                    .d("updateDeviceInformation: $chromecastDevice and device is $tvDevice")
                // Extract relevant information from the Chromecast device
                val modelName = chromecastDevice.modelName
                val id = chromecastDevice.id
                val isExternal = modelName?.contains("Chromecast", ignoreCase = true) == true ||
                        modelName?.contains("Google TV", ignoreCase = true) == true

                // Return the updated Android device with the Chromecast information
                val updatedDevice = tvDevice.copy(
                    _id = id, _modelName = modelName, isExternal = isExternal
                )
                Timber.tag("updateDeviceInformation")
                    .d("updateDeviceInformation: $chromecastDevice and device is $updatedDevice")
                updatedDevice
            }

            is TvDevice.ChromecastDevice -> {
                val modelName = chromecastDevice.modelName
                val id = chromecastDevice.id

                // For a cast device only the id and model name change; name, IP and route stay as
                // they were.
                tvDevice.copy(
                    _id = id, _modelName = modelName
                )
            }
        }

    }

    /**
     * Determines if the given NSD service info is an Android device.
     *
     * @param info The Network Service Discovery service info to be evaluated.
     * @return `true` if the service info indicates an Android device, `false` otherwise.
     */
    private fun isAndroidDevice(info: NsdServiceInfo): Boolean {
        return info.serviceType.contains(
            other = "_androidtv",
            ignoreCase = true
        )
    }

    /**
     * Checks if the provided NSD service info corresponds to a Chromecast device.
     *
     * @param info The NSD service info to check.
     * @return `true` if the service type contains "_googlecast", `false` otherwise.
     */
    private fun isChromecast(info: NsdServiceInfo): Boolean {
        // Unlike isAndroidDevice, this match is case-sensitive, so "_GoogleCast" would not count.
        return info.serviceType.contains(
            other = "_googlecast"
        )
    }
}
