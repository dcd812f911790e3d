/*
 * Supplies the constant Int 1 on every invocation, holding no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object TouchpadTabIdProvider : Function0<Int> {
    override fun invoke() = 1
}
