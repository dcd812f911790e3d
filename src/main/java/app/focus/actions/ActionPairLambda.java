/*
 * Holds a layout state, three actions and two flag words, and when invoked with a composer passes
 * all of them to e_2.a, then returns Unit. It turns a two-argument completion call into that
 * seven-argument call.
 */
package app.focus.actions;

import X5.Unit;

import com.google.crypto.tink.shaded.protobuf.e_2;

import functions.Action;
import functions.Completion;

import layout.LayoutSpec;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ActionPairLambda implements Completion {

   public final Action firstAction;

   public final Action secondAction;

   public final Action thirdAction;

   public final int changedFlags;

   public final int defaultFlags;
   public final LayoutSpec lifecycleState;

   public ActionPairLambda(LayoutSpec lifecycleState, Action firstAction, Action secondAction, Action thirdAction, int changedFlags, int defaultFlags) {
      this.lifecycleState = lifecycleState;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 of the stored flags is set before conversion, so a stored 6 becomes 7 before
      // changedBits. The caller's own changed argument is only unboxed; its value is never used.
      int changed = ComposerUtils.changedBits(this.changedFlags | 1);
      // The defaults word is passed through unchanged, while the changed word is converted.
      int defaults = this.defaultFlags;
      LayoutSpec state = this.lifecycleState;
      Action first = this.firstAction;
      Action second = this.secondAction;
      e_2.a(state, first, second, this.thirdAction, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
