/*
 * Reports whether the observed state currently holds an ActiveSession. It reads the value afresh
 * on every invoke, so later state changes show up. Every kind runs the same instanceof test; only
 * kind 0 casts the value to SessionState first.
 */
package app.home;

import O.W0_2;
import O.b0_2;

import app.session.flow.ActiveSession;
import app.session.flow.SessionState;

import kotlin.jvm.functions.Function0;

public final class SuccessStateCheck implements Function0 {
    public final int kind;
    /**
     * Declared as W0_2 while the constructor takes b0_2, so the argument is stored through that
     * wider type.
     */
    public final W0_2 state;

    public SuccessStateCheck(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a non-null value of another type. A null
                // value passes the cast and yields false.
                return Boolean.valueOf(((SessionState) this.state.getValue()) instanceof ActiveSession);
            case 1:
                // Without the cast, null or a value of any other type simply yields false.
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            case 2:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            case 3:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            case 4:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            case 5:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            case 6:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
            default:
                return Boolean.valueOf(this.state.getValue() instanceof ActiveSession);
        }
    }
}
