/*
 * Action that sets the state to false and then passes that same false to the callback. Both kinds
 * behave the same; requestMicrophonePermission uses kind 0 for the rationale dialog state and kind
 * 1 for the settings dialog state.
 */
package app.voice2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final MutableState state;

   public ResetStateAction(Function1 callback, MutableState state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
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
