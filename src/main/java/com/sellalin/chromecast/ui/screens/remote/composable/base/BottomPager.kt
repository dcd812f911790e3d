/*
 * The remote's lower pager: navigation wheel, touchpad and number pad, with the bar of page
 * titles above it that shows the current page and jumps to a tapped one. Keys from these pages go
 * to the connected TV, or open discovery when no TV is connected.
 */
package com.sellalin.chromecast.ui.screens.remote.composable.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel
import com.sellalin.chromecast.ui.screens.remote.navnumpad.NavNumPadScreen
import com.sellalin.chromecast.ui.screens.remote.navwheel.NavigationWheel
import com.sellalin.chromecast.ui.screens.remote.touchpad.TouchpadScreen
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.launch

/**
 * The list index of each title is the page it selects, so this order has to match the pages
 * BottomHorizontalPager maps: 0 navigation wheel, 1 touchpad, 2 number pad.
 */
private val pageTitles = listOf("Navigation", "Touchpad", "Numbers")

@Composable
fun HorizontalPageIconBarWithPager(pagerState: PagerState) {
    // The animated scroll is a suspend call, so it runs in this scope; the scope belongs to this
    // composition and is cancelled when the bar leaves it.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Tapping the title at index 1 scrolls to page 1. The highlight reads currentPage, so it
        // also follows the pager when the user swipes.
        pageTitles.forEachIndexed { page, title ->
            val isSelected = pagerState.currentPage == page
            Text(
                text = title,
                modifier = Modifier.clickable { scope.launch { pagerState.animateScrollToPage(page) } },
                color = if (isSelected) Colors.bottomContentColor else Color.White.copy(alpha = 0.5f),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                fontSize = 11.ssp
            )
        }
    }
}

/**
 * Every page sends its keys through one shared lambda, so the connection check lives in one place.
 */
@Composable
fun BottomHorizontalPager(remoteViewModel: RemoteViewModel, pagerState: PagerState, navController: NavHostController) {
    // The lambda below reads this delegated state when a key is pressed, so it always sees the
    // latest connection state.
    val connectionState by remoteViewModel.connectionState.observeAsState()
    // With a Connected state the key goes to the TV. Otherwise discovery opens, unless it is
    // already in the back stack, so repeated presses do not stack discovery screens.
    val sendRemoteCommand: (Int) -> Unit = { keyCode ->
        if (connectionState is AndroidTvDeviceManager.ConnectionState.Connected) {
            remoteViewModel.performRemoteCommand(keyCode)
        } else if (!navController.isDestinationExistInBackStack(NavDestinations.DISCOVERY_SCREEN)) {
            navController.navigate(NavDestinations.DISCOVERY_SCREEN)
        }
    }
    // The caller's pagerState sets the page count; any index other than 0, 1 or 2 renders nothing.
    HorizontalPager(state = pagerState) { page ->
        when (page) {
            0 -> NavigationWheel(sendRemoteCommand = sendRemoteCommand)
            1 -> TouchpadScreen(sendRemoteCommand = sendRemoteCommand)
            2 -> NavNumPadScreen(sendRemoteCommand = sendRemoteCommand)
        }
    }
}
