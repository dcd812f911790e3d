/*
 * Picks the connection manager that matches a TV device's kind.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import dagger.Lazy
import javax.inject.Inject

class ConnectionManagerFactory @Inject constructor(
    private val chromecastConnectionManager: Lazy<IConnectionManager<TvDevice.ChromecastDevice>>,
    private val androidConnectionManager: Lazy<IConnectionManager<TvDevice.AndroidDevice>>,
) {

    /**
     * The manager is returned typed for the base class; it is only ever called with [tvDevice]'s kind.
     */
    @Suppress("UNCHECKED_CAST")
    fun getConnectionManager(tvDevice: TvDevice): IConnectionManager<TvDevice> =
        when (tvDevice) {
            is TvDevice.AndroidDevice -> androidConnectionManager.get()
            is TvDevice.ChromecastDevice -> chromecastConnectionManager.get()
        } as IConnectionManager<TvDevice>

    /**
     * The cast manager, which also holds the volume of a TV's cast route.
     */
    fun getChromecastConnectionManager(): IConnectionManager<TvDevice.ChromecastDevice> =
        chromecastConnectionManager.get()
}
