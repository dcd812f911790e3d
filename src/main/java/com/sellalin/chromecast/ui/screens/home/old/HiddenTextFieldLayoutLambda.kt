/*
 * A plain, non-composable lambda with no arguments that does nothing when invoked.
 */
package com.sellalin.chromecast.ui.screens.home.old

internal val HiddenTextFieldLayoutLambda: () -> Unit = {}
