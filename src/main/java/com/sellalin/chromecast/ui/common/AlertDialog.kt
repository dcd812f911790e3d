/*
 * Shows a two-button Material 3 confirmation dialog whose title, message and button labels all
 * come from the caller. The dismiss button and any outside dismiss request both call onDismiss,
 * and only the confirm button calls onConfirm. Neither callback hides the dialog by itself, so the
 * caller has to stop composing it.
 */
package com.sellalin.chromecast.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.sellalin.chromecast.R
import ir.kaaveh.sdpcompose.ssp

/**
 * Both callbacks default to null, and then the matching button or request does nothing.
 */
@Composable
fun DecisionAlertDialog(
    title: String,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // Back presses and taps outside the dialog reach onDismiss, the same handler as the dismiss
    // button.
    AlertDialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        confirmButton = {
            TextButton(onClick = {
                onConfirm?.invoke()
            }) {
                // The confirm and dismiss labels share this black bold 11.ssp style, so a change
                // here should be repeated below.
                Text(
                    text = confirmButtonText,
                    color = Color.Black,
                    fontSize = 11.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold))
                )
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismiss?.invoke()
            }) {
                // Same styling as the confirm label.
                Text(
                    text = dismissButtonText,
                    color = Color.Black,
                    fontSize = 11.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold))
                )
            }
        },
        title = {
            Text(
                text = title, fontSize = 16.ssp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.google_sans_medium))
            )
        },
        text = {
            Text(
                text = message,
                fontSize = 13.ssp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.google_sans_regular))
            )
        }
    )
}
