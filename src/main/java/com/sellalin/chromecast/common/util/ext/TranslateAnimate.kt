/*
 * Moves its content from start to end along the x axis over duration milliseconds, again and again:
 * the shine bar drawn over buttons and banners.
 */
package com.sellalin.chromecast.common.util.ext

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun TranslateAnimate(start: Float, end: Float, duration: Int, content: @Composable BoxScope.() -> Unit) {
    val transition = rememberInfiniteTransition(label = "translate")
    val offsetX by transition.animateFloat(
        initialValue = start,
        targetValue = end,
        animationSpec = infiniteRepeatable(tween(duration, easing = LinearEasing), RepeatMode.Restart),
        label = "translateX"
    )
    Box(modifier = Modifier.fillMaxHeight().graphicsLayer { translationX = offsetX }, content = content)
}
