/*
 * Returns the constant Float 0.22 whenever invoked, keeping no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object Row1DefaultImageDrawableSize : Function0<Float> {
    override fun invoke() = 0.22F
}
