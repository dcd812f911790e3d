/*
 * Draws a tappable rounded card that spans 95% of the parent's width and shows a centered label
 * over a translucent white bar moved by TranslateAnimate. The card receives the click and forwards
 * it to onClick. Every size goes through toSdp and the text size through toSsp.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.TranslateAnimate
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.common.util.ext.toSsp
import com.sellalin.chromecast.ui.theme.Colors

@Composable
fun ContinueButton(
    onClick: () -> Unit,
    text: String
) {

    // With fillMaxWidth(0.95f), the card takes 95% of the parent's width, not all of it; the top
    // padding puts space above the card inside that width.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .padding(top = 30.toSdp())
            .height(55.toSdp()),
        shape = RoundedCornerShape(12.toSdp()),
        elevation = CardDefaults.cardElevation(3.toSdp(), 3.toSdp()),
        colors = CardDefaults.cardColors(Colors.promoDiscountPriceText),
        onClick = { onClick() }
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Shine bar sliding across the button
            TranslateAnimate(start = -300f, end = 500f, duration = 2000) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(20.toSdp())
                        .background(Color.White.copy(alpha = 0.3f))
                )
            }
            // The label comes last, so it is drawn above the bar.
            Text(
                text = text,
                textColor = Color.White,
                fontFamilyId = R.font.google_sans_bold,
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.toSsp()
            )
        }
    }
}
