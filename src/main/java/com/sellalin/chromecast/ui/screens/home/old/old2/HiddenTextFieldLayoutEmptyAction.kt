/*
 * A no-argument callback that does nothing when invoked, returning Unit.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

internal object HiddenTextFieldLayoutEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
