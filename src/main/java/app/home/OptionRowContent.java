/*
 * Wraps a call for later re-invocation in one of two shapes. The row-scope constructor sets kind 0
 * and replays navigationBarItem with a stored row scope and label. The entries constructor sets
 * kind 1 and replays n0_2.j with stored entries and a modifier. The receiver and label fields are
 * shared by both shapes and are cast back in invoke according to kind.
 */
package app.home;

import O.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.HomeComponents;

import com.google.android.gms.internal.play_billing.n0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.X_2;

public final class OptionRowContent implements Function2 {
    public final int kind;
    public final Object receiver;
    public final int index;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Holds a String for kind 0 and a Modifier for kind 1.
     */
    public final Object label;
    public final int flags;

    public OptionRowContent(e6.b_2 entries, int index, boolean selected, Function0 onClick, Modifier modifier, int flags) {
        // kind is fixed by which constructor runs, so it always matches the type stored in
        // receiver and label.
        this.kind = 1;
        this.receiver = entries;
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
        this.label = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // flags | 1 sets bit 0 before d_2.b0 runs, so flags 48 becomes 49. The incoming
                // changedArg is read but not used.
                HomeComponents.navigationBarItem((X_2) this.receiver, (String) this.label, this.index, this.selected, this.onClick, composer, d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The receiver is cast to List and then to e6.b_2, the type the entries
                // constructor stored.
                n0_2.j((e6.b_2) (List) this.receiver, this.index, this.selected, this.onClick, (Modifier) this.label, composer2, d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public OptionRowContent(X_2 rowScope, String label, int index, boolean selected, Function0 onClick, int flags) {
        this.kind = 0;
        this.receiver = rowScope;
        this.label = label;
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }
}
