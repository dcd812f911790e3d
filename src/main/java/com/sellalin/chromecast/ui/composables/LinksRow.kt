/*
 * The legal links under the purchase buttons: subscription policy, privacy policy, terms of use.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material3.Text as MaterialText
import ir.kaaveh.sdpcompose.ssp

/**
 * Lays out three legal links spaced evenly across the full width. Each link only forwards its tap
 * to the matching callback; the screen that passes the callbacks decides what opens.
 */
@Composable
fun LinksRow(
    onClickSubscription: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTerms: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left to right, the links show subscription policy, privacy policy and terms of use.
        Link("Subscription Policy", onClickSubscription)
        Link("Privacy Policy", onClickPrivacyPolicy)
        Link("Terms Of Use", onClickTerms)
    }
}

@Composable
private fun Link(text: String, onClick: () -> Unit) {
    // The whole text is the tap target. It is drawn in white at 70% alpha and underlined, and its
    // 9.ssp size scales with the screen.
    MaterialText(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 9.ssp,
        textDecoration = TextDecoration.Underline
    )
}
