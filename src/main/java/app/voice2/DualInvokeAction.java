/*
 * Action that invokes first and then second and returns Unit. Both kinds do the same thing; the
 * enable dialog builds it with kind 1 and the disabled dialog with kind 0.
 */
package app.voice2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs two actions one after the other.
 */
public final class DualInvokeAction implements Function0 {
   public final int kind;
   public final Function0 first;
   public final Function0 second;

   public DualInvokeAction(Function0 first, Function0 second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The order matters: the dialogs pass confirm as first and dismiss as second, so the
         // dialog closes only after its action has run.
         this.first.invoke();
         this.second.invoke();
         break;
      default:
         this.first.invoke();
         this.second.invoke();
      }

      return Unit.INSTANCE;
   }
}
