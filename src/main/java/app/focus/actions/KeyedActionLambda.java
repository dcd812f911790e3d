/*
 * Captures a layout state, fourteen actions and two flag words. When invoked with a composer, it
 * passes them to e_2.h in constructor order, followed by the composer and the two converted flag
 * words. The incoming changed argument is only cast: a non-Integer fails with ClassCastException,
 * and a null fails with NullPointerException from getClass. Its value is never used, and each call
 * returns Unit.
 */
package app.focus.actions;

import X5.Unit;

import com.google.crypto.tink.shaded.protobuf.e_2;

import functions.Action;
import functions.Completion;

import layout.LayoutSpec;

import runtime.Composer;
import runtime.ComposerUtils;

public final class KeyedActionLambda implements Completion {

   public final Action firstAction;

   public final Action secondAction;

   public final Action thirdAction;

   public final Action fourthAction;

   public final Action fifthAction;

   public final Action sixthAction;

   public final Action seventhAction;

   public final Action eighthAction;

   public final Action ninthAction;

   public final Action tenthAction;

   public final Action eleventhAction;

   public final Action twelfthAction;

   public final Action thirteenthAction;

   public final Action fourteenthAction;

   public final int changedFlags;

   public final int extraChangedFlags;
   /**
    * Passed to e_2.h first, ahead of all fourteen actions.
    */
   public final LayoutSpec lifecycleState;

   public KeyedActionLambda(LayoutSpec lifecycleState, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, Action sixthAction, Action seventhAction, Action eighthAction, Action ninthAction, Action tenthAction, Action eleventhAction, Action twelfthAction, Action thirteenthAction, Action fourteenthAction, int changedFlags, int extraChangedFlags) {
      this.lifecycleState = lifecycleState;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.sixthAction = sixthAction;
      this.seventhAction = seventhAction;
      this.eighthAction = eighthAction;
      this.ninthAction = ninthAction;
      this.tenthAction = tenthAction;
      this.eleventhAction = eleventhAction;
      this.twelfthAction = twelfthAction;
      this.thirteenthAction = thirteenthAction;
      this.fourteenthAction = fourteenthAction;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Only the first flag word gets bit 0 set, so a stored 0 becomes 1 before changedBits.
      // extraChangedFlags is converted exactly as stored, so 0 stays 0.
      int changed = ComposerUtils.changedBits(this.changedFlags | 1);
      int extraChanged = ComposerUtils.changedBits(this.extraChangedFlags);
      // Copying fields five to fourteen into locals does not change the call. Only the argument
      // order matters.
      Action fifth = this.fifthAction;
      Action sixth = this.sixthAction;
      Action seventh = this.seventhAction;
      Action eighth = this.eighthAction;
      Action ninth = this.ninthAction;
      Action tenth = this.tenthAction;
      Action eleventh = this.eleventhAction;
      Action twelfth = this.twelfthAction;
      Action thirteenth = this.thirteenthAction;
      Action fourteenth = this.fourteenthAction;
      // Arguments bind by position, and all fourteen share the Action type. Swapping any two would
      // compile and silently bind them to the wrong parameters.
      e_2.h(
         this.lifecycleState,
         this.firstAction,
         this.secondAction,
         this.thirdAction,
         this.fourthAction,
         fifth,
         sixth,
         seventh,
         eighth,
         ninth,
         tenth,
         eleventh,
         twelfth,
         thirteenth,
         fourteenth,
         composer,
         changed,
         extraChanged
      );
      return Unit.INSTANCE;
   }
}
