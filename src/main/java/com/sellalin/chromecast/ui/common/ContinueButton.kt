/*
 * Draws a rounded card that acts as a "Continue" button, calling the given onClick when tapped.
 */
package com.sellalin.chromecast.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.ui.theme.Colors

/**
 * Height, top padding, corner radius and elevation are given in toSdp units, while the width
 * follows the parent.
 */
@Composable
fun ContinueButton(
    onClick: () -> Unit
) {
    // Takes 65% of the parent width. Pressed elevation matches the default, so pressing gives no
    // elevation change.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.65f)
            .padding(top = 30.toSdp())
            .height(55.toSdp()),
        onClick = onClick,
        shape = RoundedCornerShape(12.toSdp()),
        colors = CardDefaults.cardColors(
            containerColor = Colors.promoDiscountPriceText,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.toSdp(),
            pressedElevation = 3.toSdp()
        )
    ) {
        // The row fills the card, so the label is centred on both axes whatever the card's size.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is a fixed string rather than a resource, and it stays white whatever the
            // theme; only its type style comes from MaterialTheme.
            Text(
                text = "Continue",
                style = MaterialTheme.typography.titleSmall,
                color = Color.White
            )
        }
    }
}
