/*
 * Plays an entrance animation for its content when first composed, by default sliding it up by its
 * own height while fading in.
 */
package com.sellalin.chromecast.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun AnimationBox(
    enter: EnterTransition = slideInVertically { it } + fadeIn(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    content: @Composable () -> Unit
) {
    // Starting at false with a target of true makes AnimatedVisibility run the enter transition
    // once, and remember keeps the state so recomposition does not replay it.
    val state = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = state, enter = enter, exit = exit) { content() }
}
