/*
 * Coroutine helpers: launchCoroutineScope runs blocking work on Dispatchers.IO outside any
 * lifecycle and hands back its Job.
 */
package com.sellalin.chromecast.common.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchCoroutineScope(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch(block = block)
