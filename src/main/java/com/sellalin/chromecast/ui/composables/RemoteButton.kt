/*
 * Builds remote-control buttons as Compose composables that swap between a pressed and a released
 * drawable while they are touched. The image and text buttons keep that state through the
 * addTouchGestures callbacks: press-down shows the pressed look, press-up restores it and may run
 * an action, and cancel only restores it. The square, standard and rectangular buttons instead
 * collect press interactions from a remembered MutableInteractionSource, give haptic feedback on
 * press and leave the click itself to clickable. Each button sets its own aspect ratio, so callers
 * size one dimension and the other follows.
 */
package com.sellalin.chromecast.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.addTouchGestures
import com.sellalin.chromecast.ui.theme.Colors

import ir.kaaveh.sdpcompose.ssp

@Composable
fun RemoteImageButton(
    modifier: Modifier,
    @DrawableRes drawableIdPressUp: Int,
    @DrawableRes drawableIdPressDown: Int,
    onClick: (() -> Unit)? = null
) {

    // The remembered id takes drawableIdPressUp only on first composition; after that it changes
    // only through the touch callbacks below.
    var imageDrawable by remember { mutableIntStateOf(drawableIdPressUp) }
    // onClick runs only on press-up, so a cancelled gesture restores the image without firing the
    // click.
    val modifierWithTouchGestures = modifier.addTouchGestures(
        onPressDown = {
            imageDrawable = drawableIdPressDown
        },
        onPressUp = {
            imageDrawable = drawableIdPressUp
            onClick?.invoke()
        },
        onPressCancel = {
            imageDrawable = drawableIdPressUp
        })

    Image(
        painter = painterResource(id = imageDrawable),
        contentDescription = "",
        modifier = modifierWithTouchGestures,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun RemoteInvisibleButton() {
    // Draws nothing but takes up a square slot, so a row of buttons keeps its spacing where a
    // button is left out.
    Box(modifier = Modifier.aspectRatio(1f))
}

/**
 * onClick becomes the press-up callback with no press-down or cancel callback, so a cancelled
 * press runs nothing.
 */
@Composable
fun RemoteImageButton(
   @FloatRange(from = 0.0, to = 1.0) drawableSize: Float,
    @DrawableRes drawableId: Int,
    onClick: () -> Unit
) = RemoteImageButton(drawableSize, drawableId, null, onClick, null)

/**
 * onPressRelease is passed as both the press-up and the cancel callback, so every onPressStart is
 * matched by one release call even when the gesture is cancelled.
 */
@Composable
fun RemoteImageButton(
    @FloatRange(from = 0.0, to = 1.0) drawableSize: Float,
    @DrawableRes drawableId: Int,
    onPressStart: () -> Unit,
    onPressRelease: () -> Unit,
) = RemoteImageButton(drawableSize, drawableId, onPressStart, onPressRelease, onPressRelease)


/**
 * Shared body of the public overloads; each callback runs before the background drawable is
 * swapped, and a null callback only swaps the background.
 */
@Composable
private fun RemoteImageButton(
    @FloatRange(from = 0.0, to = 1.0) drawableSize: Float,
    @DrawableRes drawableId: Int,
    onPressDown: (() -> Unit)?,
    onPressUp: (() -> Unit)?,
    onPressCancel: (() -> Unit)?

) {

    // Holds the background resource id; the callbacks below toggle it between the pressed and
    // released square backgrounds.
    var bgButtonDrawable by remember { mutableIntStateOf(R.drawable.bg_btn_square_release) }
    val modifierWithTouchGestures = Modifier
        .aspectRatio(1f)
        .addTouchGestures(
            onPressDown = {
                onPressDown?.invoke()
                bgButtonDrawable = R.drawable.bg_btn_square_pressed
            },
            onPressUp = {
                onPressUp?.invoke()
                bgButtonDrawable = R.drawable.bg_btn_square_release
            },
            onPressCancel = {
                onPressCancel?.invoke()
                bgButtonDrawable = R.drawable.bg_btn_square_release
            })

    Box(modifier = modifierWithTouchGestures, contentAlignment = Alignment.Center) {
        // The background is stretched with FillBounds to cover the whole square box behind the
        // icon.
        Image(
            Modifier,
            bgButtonDrawable,
            ContentScale.FillBounds
        )
        // drawableSize is the fraction of the box the icon fills, e.g. 0.5 on a 100dp box gives a
        // 50dp area, centered by the Box alignment.
        Image(
            Modifier.fillMaxSize(drawableSize),
            drawableId,
            ContentScale.FillWidth
        )
    }
}

// This button has an background image for each color press state
@Composable
fun RemoteTextButton(
    text: String,
    shouldHaveButtonClickBg: Boolean = true,
    onClick: (() -> Unit)? = null
) {

    // Background id and pressed flag change together in every callback, so the background and the
    // text tint stay in step.
    var bgButtonDrawable by remember { mutableIntStateOf(R.drawable.bg_btn_square_release) }
    var isButtonPressed by remember { mutableStateOf(false) }
    val modifierWithTouchGestures = Modifier
        .aspectRatio(1f)
        .addTouchGestures(
            onPressDown = {
                isButtonPressed = true
                bgButtonDrawable = R.drawable.bg_btn_square_pressed
            },
            onPressUp = {
                isButtonPressed = false
                bgButtonDrawable = R.drawable.bg_btn_square_release
                onClick?.let { it() }
            },
            onPressCancel = {
                isButtonPressed = false
                bgButtonDrawable = R.drawable.bg_btn_square_release
            })

    Box(modifier = modifierWithTouchGestures, contentAlignment = Alignment.Center) {
        // When false, no background image is drawn, but the box still handles touches and onClick.
        if (shouldHaveButtonClickBg) {
            // The background takes 70% of the box height with rounded corners, so a 100dp square
            // gets a 70dp-tall background.
            Image(
                Modifier
                    .fillMaxHeight(0.7f)
                    .clip(RoundedCornerShape(20.dp)),
                bgButtonDrawable,
                ContentScale.FillHeight
            )
        }

        // The text size comes from the sdpcompose ssp unit, so it scales with the screen rather
        // than being a fixed sp value.
        val fontSize = 22.ssp
        // While pressed, the text is drawn at 60% alpha of Colors.numText as the press feedback.
        Text(
            text = text,
            textColor = if (isButtonPressed) Colors.numText.copy(alpha = 0.6f) else Colors.numText,
            fontFamilyId = R.font.sf_ui_display_bold,
            fontWeight = FontWeight.Bold,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun RemoteSquareButton(
    modifier: Modifier,
    @DrawableRes normalRes: Int,
    @DrawableRes pressedRes: Int,
    onClick: () -> Unit
) {
    // The haptic handler is read during composition because the collecting coroutine below cannot
    // read composition locals.
    val haptic = LocalHapticFeedback.current
    var isPressed by remember { mutableStateOf(false) }
    //remember so that not recreated every time
    val source = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so the collector starts once when the button enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(key1 = source) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
                is PressInteraction.Press -> {
                    // Press sets the pressed image and triggers a LongPress haptic; Release and
                    // Cancel clear it, and other interaction types are ignored.
                    isPressed = true
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    }
    // indication is null, so no ripple is drawn and the drawable swap is the only visual press
    // feedback; clickable runs onClick on a completed tap.
    Image(
        painter = painterResource(id = if (isPressed) pressedRes else normalRes),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .clickable(interactionSource = source, indication = null) { onClick() },
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun RemoteButton(
    modifier: Modifier,
    @DrawableRes normalRes: Int,
    @DrawableRes pressedRes: Int,
    onClick: () -> Unit
) {
    // Same press tracking as RemoteSquareButton; only the aspect ratio differs.
    val haptic = LocalHapticFeedback.current
    var isPressed by remember { mutableStateOf(false) }
    //remember so that not recreated every time
    val source = remember { MutableInteractionSource() }
    LaunchedEffect(key1 = source) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
                is PressInteraction.Press -> {
                    isPressed = true
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    }
    // A 96:70 ratio means a width of 96dp gives a height of 70dp, with the drawable stretched to
    // fill it.
    Image(
        painter = painterResource(id = if (isPressed) pressedRes else normalRes),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(96f / 70f)
            .clickable(interactionSource = source, indication = null) { onClick() },
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun RemoteRectangularButton(
    modifier: Modifier,
    @DrawableRes normalRes: Int,
    @DrawableRes pressedRes: Int,
    onClick: () -> Unit
) {
    // Same press tracking as RemoteSquareButton; only the aspect ratio differs.
    val haptic = LocalHapticFeedback.current
    var isPressed by remember { mutableStateOf(false) }
    //remember so that not recreated every time
    val source = remember { MutableInteractionSource() }
    LaunchedEffect(key1 = source) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
                is PressInteraction.Press -> {
                    isPressed = true
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    }
    // A 152:70 ratio means a width of 152dp gives a height of 70dp, making this wider than
    // RemoteButton at the same height.
    Image(
        painter = painterResource(id = if (isPressed) pressedRes else normalRes),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(152f / 70f)
            .clickable(interactionSource = source, indication = null) { onClick() },
        contentScale = ContentScale.FillBounds
    )
}
