/*
 * Sends an integer value to one of three composable calls chosen by kind: 0 goes to e_2.g, 1 to
 * d1_2.y, and any other kind to V0_2.m. Each call also gets the composer and a changed word
 * derived from the stored flags. The caller's changed argument is unboxed and discarded.
 */
package app.focus.actions;

import X5.Unit;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.crypto.tink.shaded.protobuf.e_2;

import functions.Completion;

import runtime.Composer;
import runtime.ComposerUtils;

public final class RepeatedFocusLambda implements Completion {

   public final int value;

   public final int changedFlags;

   public final int kind;

   public RepeatedFocusLambda(int value, int changedFlags, int kind) {
      this.kind = kind;
      this.value = value;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (kind) {
         case 0: {
            // Every branch sets bit 0 before conversion, so stored flags 4 become 5. Only the
            // target call differs between branches.
            int changed = ComposerUtils.changedBits(this.changedFlags | 1);
            e_2.g(this.value, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.changedBits(this.changedFlags | 1);
            d1_2.y(this.value, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposerUtils.changedBits(this.changedFlags | 1);
            V0_2.m(this.value, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
