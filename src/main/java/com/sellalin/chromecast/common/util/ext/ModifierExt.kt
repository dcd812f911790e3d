/*
 * Modifier helpers shared by the screens: a vertical gradient background, a click without ripple,
 * press/release/cancel callbacks for remote buttons and a swipe detector for the touchpad.
 */
package com.sellalin.chromecast.common.util.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.abs

enum class SwipeDirection { UP, DOWN, LEFT, RIGHT, NONE }

fun Modifier.linearGradientBackground(gradientStartColor: Color, gradientEndColor: Color): Modifier =
    background(Brush.verticalGradient(listOf(gradientStartColor, gradientEndColor)))

fun Modifier.clickableWithNoRippleEffect(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

// onPressUp runs when the finger lifts inside the element, onPressCancel when the press is
// cancelled (moved out or taken by another gesture).
fun Modifier.addTouchGestures(
    onPressDown: () -> Unit,
    onPressUp: () -> Unit,
    onPressCancel: () -> Unit
): Modifier = pointerInput(Unit) {
    detectTapGestures(onPress = {
        onPressDown()
        if (tryAwaitRelease()) onPressUp() else onPressCancel()
    })
}

// Reports one direction per drag, taken from the dominant axis of the whole drag.
fun Modifier.addSwipeGesturesDetector(onSwipe: (SwipeDirection) -> Unit): Modifier = pointerInput(Unit) {
    var total = Offset.Zero
    detectDragGestures(
        onDragStart = { total = Offset.Zero },
        onDragEnd = {
            val direction = when {
                total == Offset.Zero -> SwipeDirection.NONE
                abs(total.x) > abs(total.y) -> if (total.x > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
                else -> if (total.y > 0) SwipeDirection.DOWN else SwipeDirection.UP
            }
            onSwipe(direction)
        },
        onDrag = { change, dragAmount ->
            change.consume()
            total += dragAmount
        }
    )
}
