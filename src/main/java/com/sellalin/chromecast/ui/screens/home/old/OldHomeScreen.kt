/*
 * Builds a TV-remote home screen on top of one shared view model. On first composition it asks the
 * view model to open the discovery and promo screens. It then wires LiveData observers whose
 * changes become view-model calls, together with the Android handles those calls need (activity or
 * context, focus, software keyboard, navController). A one-dp text field shares a FocusRequester
 * with those observers, captures phone typing and forwards edits, key events and the Go action to
 * the view model. The visible layout splits its height between a settings and buttons area, a
 * pager and a dot indicator that share one PagerState, while private helpers wrap key codes and
 * command types into Command values for sendCommand.
 */
package com.sellalin.chromecast.ui.screens.home.old

import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.composables.Image
import com.sellalin.chromecast.ui.composables.Keyboard
import com.sellalin.chromecast.ui.composables.LifecycleEffect
import com.sellalin.chromecast.ui.composables.keyboardAsState
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.model.OtherCommandType
import com.sellalin.chromecast.ui.model.PremiumCommandType
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect
import com.sellalin.chromecast.common.util.ext.getActivity
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.tbuonomo.viewpagerdotsindicator.compose.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.compose.model.DotGraphic
import com.tbuonomo.viewpagerdotsindicator.compose.type.SpringIndicatorType
import ir.kaaveh.sdpcompose.sdp

/**
 * Creates the focusRequester here and passes the same instance to ObserveTvTextFieldState,
 * ObserveCommandState and HiddenTextFieldLayout, so focus requests made while processing state
 * reach the hidden text field.
 */
@Composable
fun OldHomeScreen(
    navController: NavHostController,
    homeSharedViewModel: OldHomeViewModel = hiltViewModel()
) {
    // remember keeps one FocusRequester across recompositions; a fresh one each time would no
    // longer match the one attached to the text field's focusRequester modifier.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    OpenDiscoveryScreenOnLaunch(
        navController = navController,
        sharedViewModel = homeSharedViewModel,
    )
    OpenPromoScreenOnLaunch(
        navController = navController,
        sharedViewModel = homeSharedViewModel,
    )
    ObserveConnectionState(
        sharedViewModel = homeSharedViewModel,
    )
    ObserveTvTextFieldState(
        sharedViewModel = homeSharedViewModel,
        focusRequester = focusRequester,
    )
    ObserveCommandState(
        navController = navController,
        sharedViewModel = homeSharedViewModel,
        focusRequester = focusRequester,
        focusManager = focusManager,
    )

    HiddenTextFieldLayout(
        viewModel = homeSharedViewModel,
        interactionSource = interactionSource,
        focusRequester = focusRequester,
    )

    MainLayout(
        homeSharedViewModel = homeSharedViewModel,
        navController = navController,
    )
}

@Composable
private fun MainLayout(
    homeSharedViewModel: OldHomeViewModel,
    navController: NavHostController
) {
    // The same count feeds the pager state lambda and the dot indicator, so the number of pages
    // and dots stay equal.
    val viewPagerPageCount = 2

    Column(
        modifier = Modifier
            .fillMaxSize()
            .linearGradientBackground(
                startColor = Colors.backgroundGradient1,
                endColor = Colors.backgroundGradient2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // State is created at this level so RemotePadViewPager and ViewPagerDotIndicator read the
        // same current page, and a swipe moves the selected dot.
        val viewPagerState = rememberPagerState(pageCount = { viewPagerPageCount })

        // The weights sum to 1.0, so a 1000 px tall column gives the boxes 350, 550 and 100 px.
        Box(
            modifier = Modifier
                .weight(0.35F)
                .fillMaxWidth()
        ) {
            // SettingsButton and RemoteButtonsLayout share one Box, so they are drawn on top of
            // each other rather than stacked.
            SettingsButton(
                viewModel = homeSharedViewModel,
                navController = navController
            )
            RemoteButtonsLayout(
                sharedViewModel = homeSharedViewModel
            )
        }
        Box(
            modifier = Modifier
                .weight(0.55F)
                .fillMaxWidth()
        ) {
            RemotePadViewPager(
                viewPagerState = viewPagerState
            )
        }
        Box(
            modifier = Modifier
                .weight(0.1F)
                .fillMaxWidth()
        ) {
            ViewPagerDotIndicator(
                viewPagerState = viewPagerState,
                viewPagerPageCount = viewPagerPageCount
            )
        }
    }
}

@Composable
private fun SettingsButton(
    viewModel: OldHomeViewModel,
    navController: NavHostController
) {
    // fillMaxWidth comes before the clickable modifier, so the tap area spans the full width minus
    // the padding, not only the icon drawn at CenterEnd.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 6.sdp,
                end = 20.sdp
            )
            .clickableWithNoRippleEffect { viewModel.openSettingsScreen(navController) },
        srcRes = R.drawable.ic_settings,
        alignment = Alignment.CenterEnd,
    )
}

@Composable
private fun RemoteButtonsLayout(
    sharedViewModel: OldHomeViewModel
) {
    val isKeyboardOpen = keyboardAsState()
    val isTvDeviceConnected = rememberSaveable { sharedViewModel.isTvDeviceConnected() }
}

@Composable
private fun RemotePadViewPager(
    viewPagerState: PagerState
) {
    // The effect is keyed on currentPage, so each page change cancels the running effect and
    // starts a new animateScrollToPage to that page.
    LaunchedEffect(viewPagerState.currentPage) {
        viewPagerState.animateScrollToPage(viewPagerState.currentPage)
    }

    HorizontalPager(
        state = viewPagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
    }
}

/**
 * The 1.dp height keeps the text field composed and focusable while it takes almost no space on
 * screen.
 */
@Composable
fun HiddenTextFieldLayout(
    viewModel: OldHomeViewModel,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    ) {
        Column(
            modifier = Modifier
        ) {

            PhoneTextField(
                viewModel = viewModel,
                focusRequester = focusRequester,
                interactionSource = interactionSource,
            )

        }

        // Covers the hidden text field and swallows clicks on it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { }
        )
    }
}

@Composable
fun PhoneTextField(
    viewModel: OldHomeViewModel,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    // The field is controlled: it shows only the value held by the view model, so onValueChange
    // must store each new value or typed characters would not appear.
    val textFieldValueFromPhone = viewModel.textFieldValueFromPhone

    TextField(
        value = textFieldValueFromPhone,
        onValueChange = {
            viewModel.setTextFieldValueFromPhone(it)

            Log.d("PhoneTextField", "20  ${it.text}")
            viewModel.processText(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onKeyEvent {
                // The Boolean returned by the view model is the onKeyEvent result: true consumes
                // the key event, false lets it continue to the text field.
                viewModel.processDeleteSingleTextIfBackspacePressed(
                    keyEvent = it
                )
            },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo =
        {
            viewModel.searchTextInTvTextField()
        }
        ),
        singleLine = true,
        interactionSource = interactionSource
    )
}

/**
 * Sends the Android volume-up key code as a plain RemoteCommand, with no trial usage recorded.
 */
private fun onVolumeUpClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_VOLUME_UP)
}

/**
 * Trial usage is registered before the premium VolumeDown command is sent, so every press counts
 * once.
 */
private fun onVolumeDownClick(sharedViewModel: OldHomeViewModel) {
    sharedViewModel.registerPremiumFeatureTrailUsage()
    sendPremiumRemoteCommand(sharedViewModel, PremiumCommandType.VolumeDown)
}

@Composable
private fun ViewPagerDotIndicator(viewPagerState: PagerState, viewPagerPageCount: Int) {
    // The size is a unit count that sdp turns into a screen-scaled size, and the same value is
    // used for both normal and selected dots.
    val indicatorSize = remember { 7 }

    // A disabled clickable with no indication gives the indicator a clickable modifier whose taps
    // do nothing and show no ripple.
    DotsIndicator(
        dotCount = viewPagerPageCount,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = false,
            onClick = {}
        ),
        type = SpringIndicatorType(
            dotsGraphic = DotGraphic(
                size = indicatorSize.sdp,
                color = Colors.dotIndicator,
            ),
            dotsSelectedGraphic = DotGraphic(
                size = indicatorSize.sdp,
                color = Colors.selectedDotIndicator,
            )
        ),
        pagerState = viewPagerState,
    )
}

/**
 * Sends the Android power key code as a plain RemoteCommand.
 */
private fun onPowerClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_POWER)
}

private fun onMuteClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_VOLUME_MUTE)
}

/**
 * Opened sends CloseKeyboard as an OtherCommand with no trial usage; Closed registers trial usage
 * and then sends the premium OpenKeyboard command; any other Keyboard value does nothing.
 */
private fun onKeyboardClick(
    sharedViewModel: OldHomeViewModel,
    isKeyboardOpen: Keyboard
) {
    when (isKeyboardOpen) {
        Keyboard.Opened -> {
            sendOtherCommand(sharedViewModel, OtherCommandType.CloseKeyboard)
        }

        Keyboard.Closed -> {
            sharedViewModel.registerPremiumFeatureTrailUsage()
            sendPremiumRemoteCommand(sharedViewModel, PremiumCommandType.OpenKeyboard)
        }

        else -> {}
    }
}

/**
 * Wraps the raw Int key code, such as KeyEvent.KEYCODE_POWER, in Command.RemoteCommand before
 * handing it to the view model.
 */
private fun sendRemoteCommand(sharedViewModel: OldHomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}

/**
 * Same route as sendRemoteCommand, but the payload is a PremiumCommandType rather than a key code.
 */
private fun sendPremiumRemoteCommand(
    sharedViewModel: OldHomeViewModel,
    premiumCommandType: PremiumCommandType
) {
    sharedViewModel.sendCommand(Command.PremiumCommand(premiumCommandType))
}

private fun sendOtherCommand(sharedViewModel: OldHomeViewModel, otherCommandType: OtherCommandType) {
    sharedViewModel.sendCommand(Command.OtherCommand(otherCommandType))
}

@Composable
private fun OpenDiscoveryScreenOnLaunch(
    navController: NavHostController,
    sharedViewModel: OldHomeViewModel,
) {
    // Keyed on Unit, this runs once each time the screen enters composition and is not rerun by
    // recompositions.
    LaunchedEffect(Unit) {
        sharedViewModel.openDiscoveryScreenOnLaunch(navController)
    }
}

@Composable
private fun OpenPromoScreenOnLaunch(
    navController: NavHostController,
    sharedViewModel: OldHomeViewModel,
) {
    LaunchedEffect(Unit) {
        sharedViewModel.openPromoScreenOnLaunch(navController)
    }
}

@Composable
fun ObserveCommandState(
    navController: NavHostController,
    sharedViewModel: OldHomeViewModel,
    focusRequester: FocusRequester,
    focusManager: FocusManager
) {
    // observeAsState gives null until the LiveData has a value, so the effect below may pass a
    // null command.
    val commandState = sharedViewModel.commandState.observeAsState()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // For the CREATED, STARTED and RESUMED states the view model's sendCommandToNull is called;
    // every other lifecycle state is ignored.
    LifecycleEffect { lifecycleState ->
        when (lifecycleState) {
            Lifecycle.State.CREATED,
            Lifecycle.State.STARTED,
            Lifecycle.State.RESUMED -> {
                sharedViewModel.sendCommandToNull()
            }

            else -> {}
        }
    }

    // The effect restarts each time the observed object changes, and passes its
    // contentIfNotHandled, or null when there is no value, together with the UI handles that
    // processCommandState uses.
    LaunchedEffect(commandState.value) {
        sharedViewModel.processCommandState(
            command = commandState.value?.contentIfNotHandled,
            context = context,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            navController = navController,
            focusManager = focusManager
        )
    }
}

@Composable
fun ObserveConnectionState(sharedViewModel: OldHomeViewModel) {
    val connectionState = sharedViewModel.connectionState.observeAsState()
    val context = LocalContext.current

    // Restarts on every new connection state and passes the activity found from the current
    // context, so the view model gets an Activity rather than a plain Context.
    LaunchedEffect(connectionState.value) {
        sharedViewModel.processConnectionState(
            activity = context.getActivity(),
            connectionStateEvent = connectionState.value
        )
    }
}

@Composable
fun ObserveTvTextFieldState(
    sharedViewModel: OldHomeViewModel,
    focusRequester: FocusRequester
) {
    val tvTextFieldState = sharedViewModel.tvTextFieldState.observeAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Each new TV text field state restarts the effect; before the first emission the state passed
    // is null.
    LaunchedEffect(tvTextFieldState.value) {
        sharedViewModel.processTvTextFieldState(
            tvTextFieldState = tvTextFieldState.value,
            focusRequester = focusRequester,
            keyboardController = keyboardController
        )
    }
}
