/*
 * Backs the discovery screen: the TVs found on the network, the connection state, the tapped TV
 * waiting for the connect or disconnect dialog, and the moves to the pairing screen when the TV
 * asks for a code and back home once it is connected. Discovery runs while this view model lives.
 */
package com.sellalin.chromecast.ui.screens.discovery

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.common.util.ext.launchWebBrowserChooser
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.navigation.NavDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager
) : ViewModel() {

    val discoveryState: LiveData<List<TvDevice>> = androidTvDeviceManager.discoveredDevices

    val connectionState: LiveData<ConnectionState?> = androidTvDeviceManager.connectionState

    val playFullScreenLoadingAnimationOnStart: MutableState<Boolean> = mutableStateOf(true)

    private val swipeToRefreshRefreshingState: MutableState<Boolean> = mutableStateOf(false)

    private val _clickedTvDevice: MutableState<TvDevice?> = mutableStateOf(null)
    val clickedTvDevice: State<TvDevice?> = _clickedTvDevice

    init {
        androidTvDeviceManager.startDiscovery()
    }

    fun getDiscoverDevices(devices: List<TvDevice>?): List<TvDevice> = devices ?: emptyList()

    fun getConnectedDevice(connectionState: ConnectionState?): TvDevice? =
        (connectionState as? ConnectionState.Connected)?.tvDevice

    fun getConnectingDevice(connectionState: ConnectionState?): TvDevice? =
        (connectionState as? ConnectionState.Connecting)?.tvDevice

    fun swipeRefreshingState(): MutableState<Boolean> = swipeToRefreshRefreshingState

    fun setClickedTvDevice(tvDevice: TvDevice?) {
        _clickedTvDevice.value = tvDevice
    }

    fun connectTvDevice(tvDevice: TvDevice) {
        androidTvDeviceManager.connectTvDevice(tvDevice)
    }

    fun disconnectTvDevice() {
        androidTvDeviceManager.disconnectTvDevice()
    }

    fun restartDiscovery() {
        androidTvDeviceManager.restartDiscovery()
    }

    fun launchWebBrowserChooser(context: Context, url: String) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            context.launchWebBrowserChooser(url)
        }
    }

    // The last state handled; a TV already connected when the screen opens keeps it open.
    private var handledConnectionState: ConnectionState? = androidTvDeviceManager.connectionState.value

    // A TV that asks for a code opens the pairing screen; once connected, discovery closes if it is
    // the screen on top.
    fun processConnectionState(context: Context, navController: NavHostController, connectionState: ConnectionState?) {
        val isNewState = connectionState != handledConnectionState
        handledConnectionState = connectionState
        if (!isNewState) return
        when (connectionState) {
            is ConnectionState.Pairing -> {
                if (!navController.isDestinationExistInBackStack(NavDestinations.PAIRING_SCREEN)) {
                    navController.navigate(NavDestinations.PAIRING_SCREEN)
                }
            }

            is ConnectionState.Connected -> {
                if (navController.currentDestination?.route == NavDestinations.DISCOVERY_SCREEN) {
                    navController.popBackStack()
                }
            }

            else -> {}
        }
    }

    override fun onCleared() {
        androidTvDeviceManager.stopDiscovery()
    }
}
