/*
 * Restart block that a recompose scope stores so that a dialog composable can be re-run with the
 * arguments it was first called with. invoke casts its arguments to a Composer and an Integer,
 * sets the lowest bit of the saved changed flags, and passes them through
 * ComposerUtils.updateChangedFlags. It then calls the composable chosen by kind: kinds 0 and 3
 * re-run showMicDisabledDialog, kinds 1 and 2 re-run showEnableMicDialog, and any other kind calls
 * d1_2.f with the target cast to a ViewModifier.
 */
package app.voice2;

import runtime.Composer;

import runtime.ComposerUtils;

import X5.Unit;

import lang.FunctionMarker;

import layout.ViewModifier;

import com.google.android.gms.internal.play_billing.d1_2;

import device.Device;

import functions.Action;
import functions.Callback;
import functions.Completion;

/**
 * Restart lambda for composables taking a flag and two further arguments; {@code kind} selects the composable.
 */
public final class ComposableLambda implements Completion {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final Object first;
   public final FunctionMarker second;
   /**
    * Changed mask of the first call; on each re-run it is reused with its lowest bit set, not
    * recomputed.
    */
   public final int changedFlags;

   public ComposableLambda(Object target, boolean flag, Object first, FunctionMarker second, int changedFlags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) this.target).showMicDisabledDialog(this.flag, (Action) this.first, (Action) this.second, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) this.target).showEnableMicDialog(this.flag, (Action) this.first, (Action) this.second, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) this.target).showEnableMicDialog(this.flag, (Action) this.first, (Action) this.second, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) this.target).showMicDisabledDialog(this.flag, (Action) this.first, (Action) this.second, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         // Here the untyped target and first fields are cast to a ViewModifier and a Device, so
         // the constructor arguments must match this kind.
         d1_2.f((ViewModifier) this.target, this.flag, (Device) this.first, (Callback) this.second, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
