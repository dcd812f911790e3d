package app.tv.remote;

import O.b0_2;

import X5.m_2;

import b6.c_2;

import app.collect.k_2;
import app.collect.n_2;
import app.collect.o_2;
import app.collect.p_2;

import y6.h_2;

/**
 * Sets a boolean state to true on a press and back to false on release or cancel.
 */
public final class FlagTracker implements h_2 {
    public final int kind;
    public final b0_2 flag;

    @Override

    public final Object m(Object value, c_2 continuation) {
// Only o_2 sets the flag, and only p_2 or n_2 clear it. Any other k_2 leaves it unchanged, and a
// value that is not a k_2 throws ClassCastException.
k_2 e=(k_2)value;if(e instanceof o_2){flag.setValue(true);}else if(e instanceof p_2||e instanceof n_2){flag.setValue(false);}return m_2.a;
    }
    public FlagTracker(b0_2 flag, int kind) { this.kind = kind; this.flag = flag; }
}
