/*
 * Draws a row of three image buttons that each show a released drawable and swap to a pressed
 * drawable while touched. The public row lays the buttons out evenly and gives each the shared
 * height fraction, its own drawable pair and its own callback. Each button keeps its current
 * drawable id in remembered state, and the touch callbacks change it so the image recomposes.
 */
package com.sellalin.chromecast.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sellalin.chromecast.common.util.ext.addTouchGestures

@Composable
fun RemoteImageButtonsRow(
    modifier: Modifier,
    imageButtonHeight: Float,
    buttonImage1DrawableIdPressUp: Int,
    buttonImage1DrawableIdPressDown: Int,
    buttonImage2DrawableIdPressUp: Int,
    buttonImage2DrawableIdPressDown: Int,
    buttonImage3DrawableIdPressUp: Int,
    buttonImage3DrawableIdPressDown: Int,
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit,
    onButton3Click: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            imageButtonHeight = imageButtonHeight,
            drawableIdPressUp = buttonImage1DrawableIdPressUp,
            drawableIdPressDown = buttonImage1DrawableIdPressDown,
            onClick = onButton1Click
        )

        RemoteImageButton(
            imageButtonHeight = imageButtonHeight,
            drawableIdPressUp = buttonImage2DrawableIdPressUp,
            drawableIdPressDown = buttonImage2DrawableIdPressDown,
            onClick = onButton2Click
        )
        RemoteImageButton(
            imageButtonHeight = imageButtonHeight,
            drawableIdPressUp = buttonImage3DrawableIdPressUp,
            drawableIdPressDown = buttonImage3DrawableIdPressDown,
            onClick = onButton3Click
        )
    }
}

@Composable
private fun RemoteImageButton(
    imageButtonHeight: Float,
    @DrawableRes drawableIdPressUp: Int,
    @DrawableRes drawableIdPressDown: Int,
    onClick: (() -> Unit)? = null
) {
    // Remembered without keys, so the released id is read only on first composition; a later
    // change to drawableIdPressUp shows only after the next touch-up or exit.
    val state = remember { mutableIntStateOf(drawableIdPressUp) }
    // fillMaxHeight takes a fraction, so an imageButtonHeight of 0.5f makes the button half the
    // available height. Only the touch-up path calls onClick; exit restores the released image
    // without calling it.
    val modifier = Modifier.fillMaxHeight(imageButtonHeight).addTouchGestures(
        onTouchDown = { state.intValue = drawableIdPressDown },
        onTouchUp = { state.intValue = drawableIdPressUp; onClick?.invoke() },
        onTouchExit = { state.intValue = drawableIdPressUp }
    )
    // FillHeight scales the drawable to the button's height and keeps its aspect ratio for the
    // width.
    Image(
        painter = painterResource(id = state.intValue),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}
