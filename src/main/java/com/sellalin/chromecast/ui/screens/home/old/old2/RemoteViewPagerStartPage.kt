/*
 * Returns the constant Int 3 each time it is invoked, keeping no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object RemoteViewPagerStartPage : Function0<Int> {
    override fun invoke() = 3
}
