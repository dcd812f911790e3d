/*
 * Connects to a cast device by selecting its MediaRouter route, and reads and sets the volume of
 * the route that belongs to a TV (selecting it to set, as MediaRouter passes a new volume only to
 * the selected route). A device without a route of its own is matched to a route by name.
 * MediaRouter is only used on the main thread.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations

import android.content.Context
import androidx.mediarouter.media.MediaRouter
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChromecastConnection @Inject constructor() : IConnectionManager<TvDevice.ChromecastDevice> {

    private var connectionListener: TvDeviceConnectionListener? = null

    private var mediaRouter: MediaRouter? = null

    private val TAG = "ChromecastConnection"

    override suspend fun autoConnect(context: Context, device: TvDevice.ChromecastDevice) =
        connect(context, device)

    override suspend fun connect(context: Context, device: TvDevice.ChromecastDevice) {
        connectionListener?.onDeviceConnecting(device)
        val selected = withContext(Dispatchers.Main) {
            val route = findRoute(context, device) ?: return@withContext false
            route.select()
            true
        }
        Timber.tag(TAG).d("connect: $device selected: $selected")
        if (selected) {
            connectionListener?.onDeviceConnected(device)
        } else {
            connectionListener?.onDeviceDisconnected(device, "No cast route found for ${device.name}")
        }
    }

    override suspend fun disconnect(device: TvDevice.ChromecastDevice) {
        withContext(Dispatchers.Main) {
            mediaRouter?.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED)
        }
        connectionListener?.onDeviceDisconnected(device, null)
    }

    /**
     * A cast device needs no pairing, so the code is not used and the route is selected.
     */
    override suspend fun sendPairingCode(
        context: Context, device: TvDevice.ChromecastDevice, code: String
    ) = connect(context, device)

    override suspend fun cancelPairing(device: TvDevice.ChromecastDevice) {
        connectionListener?.onDeviceDisconnected(device, null)
    }

    override fun addConnectionListener(connectionListener: TvDeviceConnectionListener) {
        this.connectionListener = connectionListener
    }

    override fun removeConnectionListener() {
        this.connectionListener = null
    }

    /**
     * Volume of the route that belongs to [device], or null when it has none. Main thread only.
     */
    fun getVolume(context: Context, device: TvDevice): Int? = findRoute(context, device)?.volume

    fun getMaxVolume(context: Context, device: TvDevice): Int? = findRoute(context, device)?.volumeMax

    // The route is selected first, as MediaRouter passes a new volume only to the selected route
    fun setVolume(context: Context, device: TvDevice, volume: Int) {
        findRoute(context, device)?.apply { if (!isSelected) select() }?.requestSetVolume(volume)
    }

    private fun findRoute(context: Context, device: TvDevice): MediaRouter.RouteInfo? {
        val router = mediaRouter ?: MediaRouter.getInstance(context).also { mediaRouter = it }
        val ownRoute = (device as? TvDevice.ChromecastDevice)?.route
        return router.routes.firstOrNull { it.id == ownRoute?.id }
            ?: router.routes.firstOrNull { it.name == device.name }
    }
}
