/*
 * A composable lambda that emits no UI whenever it is invoked.
 */
package com.sellalin.chromecast.ui.screens.home

import androidx.compose.runtime.Composable

internal val NoContent: @Composable () -> Unit = {}
