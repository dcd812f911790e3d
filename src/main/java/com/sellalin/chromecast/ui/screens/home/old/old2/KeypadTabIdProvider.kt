/*
 * Supplies the constant Int 2 on every invocation, holding no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object KeypadTabIdProvider : Function0<Int> {
    override fun invoke() = 2
}
