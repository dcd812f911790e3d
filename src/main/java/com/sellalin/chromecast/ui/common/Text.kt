/*
 * Two overloads wrap Material3 Text with this app's defaults: black, centered, 11 ssp and the
 * regular font. Each turns a font resource id into a FontFamily and passes color, size, weight and
 * alignment straight through. The first looks up a string resource and fills the width by default.
 * The second takes a literal string and uses a plain Modifier.
 */
package com.sellalin.chromecast.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.sellalin.chromecast.R
import ir.kaaveh.sdpcompose.ssp

@Composable
fun Text(
    modifier: Modifier = Modifier.fillMaxWidth(),
    textId: Int = R.string.no_text,
    textColor: Color = Color.Black,
    fontFamilyId: Int = R.font.google_sans_regular,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 11.ssp,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Looks up the text for the current configuration; textId must name an existing string
    // resource or the lookup throws.
    val text = stringResource(id = textId)
    // Builds the family from one resource font on every recomposition, because nothing is
    // remembered.
    val fontFamily = FontFamily(Font((fontFamilyId)))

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

@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color = Color.Black,
    fontFamilyId: Int = R.font.google_sans_regular,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 11.ssp,
    textAlign: TextAlign = TextAlign.Center,
) {
    val fontFamily = FontFamily(Font((fontFamilyId)))

    // The named argument color matches only the Material3 Text, so this call does not resolve back
    // to either overload here.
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
