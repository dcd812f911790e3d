/*
 * Composables that draw the feature list and terms text on a subscription screen. FeatureBox shows
 * three features from string resources through the private FeatureRow, sized in sdp/ssp units with
 * a star icon. Features shows three literal strings in a white, raised, rounded card through
 * FeatureItem, each with a blue tick icon. SubscriptionTermText shows a fixed heading and terms
 * paragraph. None of them hold state, so they can be placed in any order on the screen.
 */
package com.sellalin.chromecast.ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

@Composable
fun FeatureBox() {
    // The Box centers the Column across the full width, while the Column keeps its rows
    // left-aligned to each other, so the list sits centered as one block.
    Box(
        contentAlignment = Alignment.Center, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.sdp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Labels come from string resources here, unlike Features below, which passes literal
            // English strings.
            FeatureRow(textId = R.string.full_remote_control)
            FeatureRow(textId = R.string.keyboard_access)
            FeatureRow(textId = R.string.ad_free_experience)
        }
    }
}

@Composable
fun SubscriptionTermText() {
    // fillMaxWidth(0.95f) takes 95% of the parent width; a 400dp parent gives a 380dp column.
    Column(
        modifier = Modifier.fillMaxWidth(0.95f)
    ) {
        // Fully qualified so it resolves to the Material 3 Text rather than the package's own Text
        // called in FeatureRow.
        androidx.compose.material3.Text(text = "Subscription Terms", color = Color.Black, fontSize = 14.sp)
        Spacer(modifier = Modifier.height(5.dp))
        androidx.compose.material3.Text(
            text = "If your subscription includes a free trial, it will be applied to your Google Play account. After the trial, the subscription renews unless canceled. You can cancel anytime.",
            color = Color.Gray, fontSize = 13.sp
        )
    }
}


@Composable
fun Features(modifier: Modifier = Modifier) {

    val shape = RoundedCornerShape(16.dp)

    // The caller's modifier goes only to the Card; the inner padding and spacing are fixed.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {

        // spacedBy puts gaps only between items, so three items get two 8dp gaps, 16dp in all.
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            FeatureItem("Full remote control")
            FeatureItem("Keyboard access")
            FeatureItem("Ad-free experience")

        }
    }
}

@Composable
fun FeatureItem(
    text: String,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_tick),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = androidx.compose.ui.graphics.Color(0xFF4285F4)
        )

        Spacer(modifier = Modifier.width(8.dp))

        androidx.compose.material3.Text(
            text = text,
            fontSize = 15.sp,
            color = Color.Black,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Private and called only by FeatureBox.
 */
@Composable
private fun FeatureRow(
    @StringRes textId: Int,
) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 3.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image and Text here are this package's own composables taking resource ids
        Image(
            Modifier
                .height(11.sdp)
                .padding(end = 7.sdp),
            R.drawable.ic_star,
            ContentScale.FillHeight
        )
        Text(
            Modifier.wrapContentSize(),
            textId,
            Colors.promoPremiumFeatureText,
            R.font.google_sans_regular,
            FontWeight.Normal,
            13.ssp
        )
    }
}
