package app.voice2;

import runtime.State;

import X5.Unit;

import functions.Action;
import functions.Callback;

public final class ResetStateAction implements Action {
   public final int kind;
   public final Callback callback;
   public final State state;

   public ResetStateAction(Callback callback, State state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Both kinds store false before reporting false, so the dialog state is already reset if the
      // callback throws.
      switch(this.kind) {
      case 0:
         Boolean reset = false;
         this.state.setValue(reset);
         this.callback.invoke(reset);
         break;
      default:
         Boolean reset2 = false;
         this.state.setValue(reset2);
         this.callback.invoke(reset2);
      }

      return Unit.INSTANCE;
   }
}
