/*
 * The remote tab: the external remote layout for a connected Chromecast / Google TV streamer, the
 * internal TV remote otherwise (also when no TV is connected).
 */
package com.sellalin.chromecast.ui.screens.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.focus.FocusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.screens.remote.screens.externalandroid.ExternalAndroidRemote
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.InternalAndroidRemote

@Composable
fun RemoteScreen(
    focusRequester: FocusRequester,
    globalNavController: NavHostController,
    remoteViewModel: RemoteViewModel = hiltViewModel()
) {
    val connectionState by remoteViewModel.connectionState.observeAsState()
    val connectedDevice = remoteViewModel.getConnectedDevice(connectionState)
    if (connectedDevice is TvDevice.AndroidDevice && connectedDevice.isExternal) {
        ExternalAndroidRemote(globalNavController, remoteViewModel, focusRequester)
    } else {
        InternalAndroidRemote(globalNavController, remoteViewModel, focusRequester)
    }
}
