/*
 * Supplies composable content chosen by kind. Kind 0 forwards the padding receiver and the three
 * stored values to M1_2.b; any other kind emits a column holding three stacked labels with spacers
 * between them. The primary, secondary and tertiary fields are untyped, so each branch casts them
 * back: A_2, A_2 and g0.n_2 for kind 0, and three Strings for the column. Both branches test the
 * changed flags first and call P() instead of drawing when that test and A() agree; otherwise they
 * render and return Unit.
 */
package app.home;

import O.m0_2;
import O.r_2;

import S1.A_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.telemetry.FipsMode;
import app.tv.remote.UiComponents;

import com.google.android.gms.internal.play_billing.M1_2;

import i0.u_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.P_2;
import layout.v_2;
import layout.x_2;
import layout.y_2;

public final class CardContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the padding-forwarding content, any other value for the
     * labelled column.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CardContent(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                P_2 padding = (P_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // When bits 1-2 of changed are empty, the padding's change state is worked out
                // here: 4 if g reports a change, else 2.
                if ((changed & 6) == 0) {
                    changed |= ((r_2) composer).g(padding) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. It equals 18 only when bit 0 is clear and bits 1
                // and 4 are set, and only then, with A() true, is P() taken instead of drawing.
                if ((changed & 19) == 18 && ((r_2) composer).A()) {
                    ((r_2) composer).P();
                } else {
                    // The shift moves the padding's bits 1-3 to bits 7-9, lining them up with
                    // padding's place as the third argument; for example, changed 4 becomes 256.
                    M1_2.b((A_2) this.primary, (A_2) this.secondary, padding, (g0.n_2) this.tertiary, composer, changed << 6 & 896);
                }
                return Unit.INSTANCE;
            default:
                y_2 columnScope = (y_2) receiverArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Here the mask is 17 (bits 0 and 4). Equality with 16 means bit 0 is clear and
                // bit 4 is set, and in that case no column is emitted.
                if ((changed2 & 17) == 16 && ((r_2) composer2).A()) {
                    ((r_2) composer2).P();
                    return Unit.INSTANCE;
                }
                b0.m_2 modifierCompanion = b0.m_2.j;
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                b0.e_2 alignment = b0.b_2.w;
                x_2 measurePolicy = v_2.a(x.j_2.c, alignment, composer2, 48);
                r_2 composerImpl3 = (r_2) composer2;
                // The key hash is read before the node is emitted so it can be compared with K()
                // further down.
                int keyHash = composerImpl3.P_3;
                m0_2 localMap = composerImpl3.n();
                Modifier materialized = b0.a_2.d(composer2, fillModifier);
                A0.j_2.a.getClass();
                A0.n_2 nodeFactory = A0.i.b;
                // Emit the column's layout node
                if (composerImpl3.a_3 instanceof O.e_2) {
                    composerImpl3.Z();
                    if (composerImpl3.O_3) {
                        composerImpl3.m(nodeFactory);
                    } else {
                        composerImpl3.i0();
                    }
                    O.d_2.X(composer2, measurePolicy, A0.i.f);
                    O.d_2.X(composer2, localMap, A0.i.e);
                    A0.h_2 keyHashSetter = A0.i.i;
                    // applyCompositeKeyHash runs only when O_3 is set or K() differs from the
                    // saved keyHash, so an unchanged hash is not written again.
                    if (composerImpl3.O_3 || !Intrinsics.areEqual(composerImpl3.K(), Integer.valueOf(keyHash))) {
                        FipsMode.applyCompositeKeyHash(keyHash, composerImpl3, keyHash, keyHashSetter);
                    }
                    O.d_2.X(composer2, materialized, A0.i.c);
                    x.c_2.b(composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, com.google.crypto.tink.shaded.protobuf.e_2.t0(25, composer2)));
                    // The title, subtitle and value labels share fontWeight and 2131230721. Only
                    // the text, color, size and modifier vary: 16 for the title, 12 for the
                    // subtitle and 25 for the value.
                    String str = (String) this.primary;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                    // lowercase i always becomes I.
                    String upperCase = str.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long textColor = u_2.b;
                    long titleSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(16, composer2);
                    O0.A_2 fontWeight = O0.A_2.r;
                    UiComponents.StyledLabel((Modifier) null, upperCase, textColor, 2131230721, fontWeight, titleSize, 0, 0, 0, 0L, composer2, 24960, 961);
                    x.c_2.b(composer2, y_2.a(modifierCompanion, 1.0f));
                    // The subtitle color is derived from textColor and 0.45f, unlike the other two
                    // labels, which use textColor unchanged.
                    long fadedColor = u_2.b(0.45f, textColor);
                    long subtitleSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(12, composer2);
                    UiComponents.StyledLabel((Modifier) null, (String) this.secondary, fadedColor, 2131230721, fontWeight, subtitleSize, 0, 0, 0, 0L, composer2, 24960, 961);
                    x.c_2.b(composer2, y_2.a(modifierCompanion, 1.0f));
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7);
                    long valueSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(25, composer2);
                    // Only this label passes a modifier, so its two flag arguments differ from the
                    // earlier calls by 6 and 1.
                    UiComponents.StyledLabel(paddedModifier, (String) this.tertiary, textColor, 2131230721, fontWeight, valueSize, 0, 0, 0, 0L, composer2, 24966, 960);
                    x.c_2.b(composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, com.google.crypto.tink.shaded.protobuf.e_2.t0(12, composer2)));
                    // r(true) closes what the emit block opened, so it must stay the last composer
                    // call in this branch.
                    composerImpl3.r(true);
                    return Unit.INSTANCE;
                }
                // Reached only when a_3 is not an O.e_2. If L() returns, throw null raises a
                // NullPointerException.
                O.d_2.L();
                throw null;
        }
    }
}
