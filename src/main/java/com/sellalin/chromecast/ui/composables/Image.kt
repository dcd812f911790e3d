/*
 * Draws a drawable resource as a decorative image, the shorthand the screens use for icons and
 * backgrounds.
 */
package com.sellalin.chromecast.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun Image(
    modifier: Modifier = Modifier,
    @DrawableRes resourceId: Int,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center
) {
    androidx.compose.foundation.Image(
        painter = painterResource(resourceId),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment
    )
}
