/*
 * Draws one styled label with the stored text and color, at size getSsp(11) and weight 500, unless
 * the changed-bits test sends control to P().
 */
package app.home;

import O.r_2;

import O0.A_2;

import androidx.compose.runtime.Composer;

import app.tv.remote.UiComponents;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2 {
    public final String text;
    public final long color;

    public LabelText(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 3 keeps bits 0-1. A value of 2 together with A() true calls P(), and no label is
        // drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((r_2) composer).A()) {
            ((r_2) composer).P();
        } else {
            long sp = SdpHelperKt.getSsp(11, composer, 6);
            A_2 fontWeight = new A_2(500);
            UiComponents.StyledLabel(null, this.text, this.color, 0, fontWeight, sp, 0, 0, 0, 0L, composer, 24576, 969);
        }
        return Unit.INSTANCE;
    }
}
