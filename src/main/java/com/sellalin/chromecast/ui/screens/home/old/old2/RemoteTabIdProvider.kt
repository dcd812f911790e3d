/*
 * Supplies the constant Int 0 on every invocation, holding no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object RemoteTabIdProvider : Function0<Int> {
    override fun invoke() = 0
}
