/*
 * Supplies the constant Float 0.23 on every invocation, without state.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object Row2HdmiImageDrawableSize : Function0<Float> {
    override fun invoke() = 0.23F
}
