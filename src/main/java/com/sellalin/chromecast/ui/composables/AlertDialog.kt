/*
 * Shows a two-button Material 3 alert dialog whose title, message and button labels come from the
 * caller, styled with bundled font resources and ssp-scaled sizes. The confirm button calls
 * onConfirm, while the dismiss button and any dismiss request both call onDismiss.
 */
package com.sellalin.chromecast.ui.composables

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
 * Both callbacks are optional, and a null one makes its button a no-op. The dialog never hides
 * itself, so the caller must stop composing it from inside these callbacks.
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
    // A back press or outside tap raises a dismiss request. It shares onDismiss with the dismiss
    // button, so the caller cannot tell these apart.
    AlertDialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm?.invoke()
                }) {
                // Both button labels use the same black, bold 11.ssp style, so changing one
                // usually means changing the other to keep them matched.
                Text(
                    text = confirmButtonText,
                    color = Color.Black,
                    fontSize = 11.ssp,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismiss?.invoke()
                }) {
                Text(
                    text = dismissButtonText,
                    color = Color.Black,
                    fontSize = 11.ssp,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        title = {
            Text(
                text = title,
                fontSize = 16.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_medium)),
                fontWeight = FontWeight.Medium
            )
        },
        text = {
            Text(
                text = message,
                fontSize = 13.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_regular)),
                fontWeight = FontWeight.Normal
            )
        },
    )
}
