/*
 * Draws the vibration row: an icon, the "Vibration" label and a switch whose checked state and
 * change callback come from the constructor. invoke lays out a full-width row, emits the icon
 * through UiComponents.StyledText and the label through StyledLabel. It then builds an F0_2 colour
 * set with this.color in the checked-track position and passes it to N0_2.a. When the changed mask
 * passes and A() returns true, P() runs instead and none of the row is emitted.
 */
package app.settings;

import M.A_2;
import M.C_2;
import M.F0_2;
import M.N0_2;

import O.X0;
import O.m0_2;
import O.n_2;
import O.r_2;

import Y3.G_2;

import b0.p_2;

import i0.M_2;
import i0.u_2;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import theme.ThemeColors;

import app.tv.remote.UiComponents;

import layout.V_2;
import layout.W_2;
import layout.X_2;
import layout.y_2;

import y0.K_2;

public final class VibrationCard implements k6.f_2 {
   /**
    * The drawable id and label are fixed; only color, checked and onCheckedChange vary between
    * instances.
    */
   public final int iconRes = 2131165753;
   public final String title = "Vibration";
   public final long color;
   public final boolean checked;
   public final k6.c_2 onCheckedChange;

   public VibrationCard(long color, boolean checked, k6.c_2 onCheckedChange) {
      this.color = color;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
   }

   @Override
   public final Object k(Object scope, Object composer, Object changed) {
      this.invoke((y_2)scope, (n_2)composer, (Integer)changed);
      return X5.m_2.a;
   }

   public final void invoke(y_2 scope, n_2 composer, int changed) {
      l6.j_2.f(scope, "$this$Card");
      r_2 skipping;
      // Nothing changed and the composer may skip: jump to the end of the group.
      if ((changed & 17) == 16 && (skipping = (r_2)composer).A()) {
         skipping.P();
      } else {
         b0.m_2 companion = b0.m_2.j;
         p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
         b0.f_2 alignment = b0.b_2.t;
         W_2 measurePolicy = V_2.a(x.j_2.a, alignment, composer, 48);
         r_2 composerImpl = (r_2)composer;
         int keyHash = composerImpl.P_3;
         m0_2 locals = composerImpl.n();
         p_2 materialized = b0.a_2.d(composer, rowModifier);
         A0.j_2.a.getClass();
         A0.n_2 factory = A0.i.b;
         // If a_3 is not an O.e_2, O.d_2.L() is called and the row is not built; if L returns,
         // throw null ends the method with a NullPointerException.
         if (!(composerImpl.a_3 instanceof O.e_2)) {
            O.d_2.L();
            throw null;
         } else {
            composerImpl.Z();
            // O_3 chooses between m(factory) and i0(). The X calls for measure policy, locals and
            // modifier, and the conditional key-hash step, then run in that order in both
            // branches.
            if (composerImpl.O_3) {
               composerImpl.m(factory);
            } else {
               composerImpl.i0();
            }

            O.d_2.X(composer, measurePolicy, A0.i.f);
            O.d_2.X(composer, locals, A0.i.e);
            A0.h_2 setKeyHash = A0.i.i;
            // G_2.t writes the key hash only when O_3 is true or K() is not equal to keyHash, as
            // tested by l6.j_2.a.
            if (composerImpl.O_3 || !l6.j_2.a(composerImpl.K(), keyHash)) {
               G_2.t(keyHash, composerImpl, keyHash, setKeyHash);
            }

            O.d_2.X(composer, materialized, A0.i.c);
            X_2 rowScope = X_2.a;
            // The icon gets getSdp(10, …) on three of its sides and the label gets it once; the
            // switch later gets getSdp(9, …).
            p_2 iconModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), SdpHelperKt.getSdp(10, composer, 6), SdpHelperKt.getSdp(10, composer, 6), 0.0F, SdpHelperKt.getSdp(10, composer, 6), 4);
            K_2 contentScale = y0.j_2.c;
            UiComponents.StyledText(iconModifier, this.iconRes, contentScale, null, composer, 384, 8);
            p_2 titleModifier = androidx.compose.foundation.layout.a_2.n(X_2.a(rowScope, companion, 1.0F), SdpHelperKt.getSdp(10, composer, 6), 0.0F, 0.0F, 0.0F, 14);
            long fontSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(17, composer);
            long textColor = ThemeColors.textColor;
            UiComponents.StyledLabel(titleModifier, this.title, textColor, 2131230724, null, fontSize, 5, 0, 0, 0L, composer, 384, 912);
            p_2 switchModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 0.0F, SdpHelperKt.getSdp(9, composer, 6), 0.0F, 11);
            // thumbColor fills both thumb slots, and borderColor fills three border slots; the
            // unchecked track is u_2.c passed through u_2.b with 0.6.
            long thumbColor = u_2.d;
            long borderColor = u_2.h;
            long uncheckedTrack = u_2.b(0.6F, u_2.c);
            // W(1937926421) opens the colour block and r(false) follows it; moving code across
            // either call changes what falls between them.
            composerImpl.W(1937926421);
            float switchDefault = N.n_2.a;
            long checkedIcon = C_2.d(11, composerImpl);
            long uncheckedIcon = C_2.d(44, composerImpl);
            long opaqueThumb = u_2.b(1.0F, C_2.d(35, composerImpl));
            X0 localScheme = C_2.a;
            // Each disabled colour passes a u_2.b result, using 0.12 or 0.38 on a C_2.d token, to
            // M_2.m along with the p colour of the scheme read from localScheme; for example, the
            // disabled checked track uses 0.12 on token 18.
            long disabledCheckedThumb = M_2.m(opaqueThumb, ((A_2)composerImpl.l(localScheme)).p);
            long disabledCheckedTrack = M_2.m(u_2.b(0.12F, C_2.d(18, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            long disabledCheckedIcon = M_2.m(u_2.b(0.38F, C_2.d(18, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            long disabledUncheckedThumb = M_2.m(u_2.b(0.38F, C_2.d(18, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            long disabledUncheckedTrack = M_2.m(u_2.b(0.12F, C_2.d(44, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            long disabledUncheckedBorder = M_2.m(u_2.b(0.12F, C_2.d(18, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            long disabledUncheckedIcon = M_2.m(u_2.b(0.38F, C_2.d(44, composerImpl)), ((A_2)composerImpl.l(localScheme)).p);
            F0_2 switchColors = new F0_2(thumbColor, this.color, borderColor, checkedIcon, thumbColor, uncheckedTrack, borderColor, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, borderColor, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            composerImpl.r(false);
            N0_2.a(this.checked, this.onCheckedChange, switchModifier, null, false, switchColors, null, composer, 0);
            composerImpl.r(true);
         }
      }
   }
}
