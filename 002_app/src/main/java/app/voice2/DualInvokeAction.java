package app.voice2;

import X5.Unit;

import functions.Action;

/**
 * Runs two actions one after the other.
 */
public final class DualInvokeAction implements Action {
   public final int kind;
   public final Action first;
   public final Action second;

   public DualInvokeAction(Action first, Action second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Both kinds run first, then second. An exception from first means second never runs.
      switch(this.kind) {
      case 0:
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
