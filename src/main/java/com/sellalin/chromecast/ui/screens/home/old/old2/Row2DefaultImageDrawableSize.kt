/*
 * Returns the constant Float 0.27 whenever invoked, holding no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object Row2DefaultImageDrawableSize : Function0<Float> {
    override fun invoke() = 0.27F
}
