/*
 * Wraps the Material 3 Text in three composables that share the same defaults: black text, an
 * 11.ssp size, normal weight, centred alignment and a font loaded from a font resource. Each one
 * builds a FontFamily from the given font id and passes it with the other arguments straight to
 * Text. The overloads differ only in where the text comes from (a string resource id, an
 * AnnotatedString or a plain String). The last two also expose maxLines and overflow.
 */
package com.sellalin.chromecast.ui.composables

import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.sellalin.chromecast.R
import ir.kaaveh.sdpcompose.ssp

/**
 * Resolves textId through stringResource, so the text follows the current locale and
 * configuration. Unlike the other two, its default modifier fills the full width.
 */
@Composable
fun Text(
    modifier: Modifier = Modifier.fillMaxWidth(),
    @StringRes textId: Int = R.string.no_text,
    textColor: Color = Color.Black,
    @FontRes fontFamilyId: Int = R.font.google_sans_regular,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 11.ssp,
    textAlign: TextAlign = TextAlign.Center,
) {
    val text = stringResource(textId)
    // The family holds only this one font, so fontWeight is applied against that single file.
    val fontFamily = FontFamily(Font(fontFamilyId))
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
    )
}

/**
 * Takes an AnnotatedString so that spans inside the text can carry their own colours, while
 * textColor applies to the rest.
 */
@Composable
fun TextWithDifferentColor(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textColor: Color = Color.Black,
    @FontRes fontFamilyId: Int = R.font.google_sans_regular,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 11.ssp,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val fontFamily = FontFamily(Font(fontFamilyId))
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * With the defaults of Int.MAX_VALUE lines and Clip, text wraps without limit. Truncation only
 * happens when a caller lowers maxLines, for example to 1 with TextOverflow.Ellipsis.
 */
@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color = Color.Black,
    @FontRes fontFamilyId: Int = R.font.google_sans_regular,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 11.ssp,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val fontFamily = FontFamily(Font(fontFamilyId))
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
