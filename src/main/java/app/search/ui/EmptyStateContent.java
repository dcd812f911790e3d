/*
 * Recomposition callback that redraws the empty state using the enabled and visible flags captured
 * at construction. On each invoke it ignores the incoming changed value and passes its stored
 * flags, with the lowest bit set, to AppsScreenKt.EmptyState.
 */
package app.search.ui;

import O.Composer;

public final class EmptyStateContent implements k6.Function2 {
    public final int mode;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;

    @Override // k6.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Both branches make the same call, so mode does not change what is drawn.
        switch (this.mode) {
            case 0:
                int updatedFlags = O.d_2.b0(flags | 1);
                AppsScreenKt.EmptyState(enabled, visible, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = O.d_2.b0(flags | 1);
                AppsScreenKt.EmptyState(enabled, visible, composer, updatedFlags2);
                break;
        }
        return X5.Unit.a;
    }

    public EmptyStateContent(int flags, int mode, boolean enabled, boolean visible) {
        this.mode = mode;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }
}
