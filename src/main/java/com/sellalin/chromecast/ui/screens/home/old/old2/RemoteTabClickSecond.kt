/*
 * Forwards every Int it receives unchanged to the wrapped click callback.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal class RemoteTabClickSecond(private val onTabClick: (Int) -> Unit) : Function1<Int, Unit> {
    override fun invoke(tabId: Int) {
        onTabClick(tabId)
    }
}
