package app.tv.remote;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets, clears or toggles a boolean state; {@link #kind} selects which.
 */
public final class FlagAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    @Override

    public final Object invoke() {
Object result;
        // Kinds 0, 1, 4 and any unlisted value clear the flag, 2 sets it, 3 and 5 flip it. Every
        // branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0: this.flag.setValue(false); result=Unit.INSTANCE; break;
            case 1: this.flag.setValue(false); result=Unit.INSTANCE; break;
            case 2: this.flag.setValue(true); result=Unit.INSTANCE; break;
            // Flipping unboxes the current value, so a null state throws NullPointerException.
            case 3: { MutableState s=this.flag;s.setValue(!((Boolean)s.getValue())); result=Unit.INSTANCE; break; }
            case 4: this.flag.setValue(false); result=Unit.INSTANCE; break;
            case 5: { MutableState s=this.flag;s.setValue(!((Boolean)s.getValue())); result=Unit.INSTANCE; break; }
            default: this.flag.setValue(false); result=Unit.INSTANCE; break;
        }
        return result;
    }
    public FlagAction(MutableState flag, int kind) { this.kind = kind; this.flag = flag; }
}
