/*
 * Supplies the constant Float 0.2 on each call, with no state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object Row1HomeImageDrawableSize : Function0<Float> {
    override fun invoke() = 0.2F
}
