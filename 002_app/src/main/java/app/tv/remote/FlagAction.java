package app.tv.remote;

import O.b0_2;

import X5.m_2;

import k6.a_2;

/**
 * Sets, clears or toggles a boolean state; {@link #kind} selects which.
 */
public final class FlagAction implements a_2 {
    public final int kind;
    public final b0_2 flag;

    @Override

    public final Object a() {
Object result;
        // Kinds 0, 1, 4 and any unlisted value clear the flag, 2 sets it, 3 and 5 flip it. Every
        // branch returns m_2.a.
        switch (this.kind) {
            case 0: this.flag.setValue(false); result=m_2.a; break;
            case 1: this.flag.setValue(false); result=m_2.a; break;
            case 2: this.flag.setValue(true); result=m_2.a; break;
            // Flipping unboxes the current value, so a null state throws NullPointerException.
            case 3: { b0_2 s=this.flag;s.setValue(!((Boolean)s.getValue())); result=m_2.a; break; }
            case 4: this.flag.setValue(false); result=m_2.a; break;
            case 5: { b0_2 s=this.flag;s.setValue(!((Boolean)s.getValue())); result=m_2.a; break; }
            default: this.flag.setValue(false); result=m_2.a; break;
        }
        return result;
    }
    public FlagAction(b0_2 flag, int kind) { this.kind = kind; this.flag = flag; }
}
