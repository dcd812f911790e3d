/*
 * Defines the app's Material3 type scale with the bundled Google Sans fonts, and ChromecastTheme
 * passes it to MaterialTheme.
 */
package com.sellalin.chromecast.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sellalin.chromecast.R

/**
 * Only five roles are set, and the rest, such as titleMedium or labelSmall, keep Material3
 * defaults. The bold styles are the 20sp headline and the 18sp title; the regular styles run from
 * the 17sp headline down to the 13sp body.
 */
val Typography = Typography(
    headlineLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.google_sans_bold)),
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
    ),
    headlineMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp
    ),
    titleLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.google_sans_bold)),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp
    )
)
