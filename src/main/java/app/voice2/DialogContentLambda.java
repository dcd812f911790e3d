/*
 * Restart block for composables that take a flag and a callback. invoke casts its arguments to a
 * Composer and an Integer, the Integer being unused, and sets the lowest bit of the saved changed
 * mask before passing it through ComposerUtils.updateChangedFlags. Kinds 0 to 2 re-run
 * requestMicrophonePermission on the target, and any other kind calls AppsScreenKt.AppsContent
 * with the target cast to a List.
 */
package app.voice2;

import runtime.Composer;

import runtime.ComposerUtils;

import X5.Unit;

import app.search.ui.AppsScreenKt;

import java.util.List;

import functions.Callback;
import functions.Completion;

/**
 * Restart lambda for composables taking a flag and a callback; {@code kind} selects the composable.
 */
public final class DialogContentLambda implements Completion {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final Callback callback;
   public final int changedFlags;

   public DialogContentLambda(Object target, boolean flag, Callback callback, int changedFlags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (kind) {
      // Kinds 0, 1 and 2 match the three places where requestMicrophonePermission ends its group:
      // no request wanted, no activity, and the normal end.
      case 0: {
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) target).requestMicrophonePermission(flag, callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) target).requestMicrophonePermission(flag, callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         ((VoiceSearchPermissionUi) target).requestMicrophonePermission(flag, callback, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
         AppsScreenKt.AppsContent((List) target, flag, callback, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
