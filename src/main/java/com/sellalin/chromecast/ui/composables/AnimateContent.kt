/*
 * Fades its content in on first composition, like AnimationBox but with fade-only defaults. It
 * runs the content inside AnimatedVisibilityScope, so children can add their own enter and exit
 * animations.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun AnimateContent(
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The target true differs from the initial false, so the enter transition runs once; remember
    // stops recomposition from replaying it.
    val state = remember { MutableTransitionState(false).apply { targetState = true } }

    AnimatedVisibility(
        visibleState = state,
        enter = enterTransition,
        exit = exitTransition
    ) {
        content()
    }
}
