/*
 * Flow collector that writes each emitted value into a Compose MutableState, so the state follows
 * the latest value of the flow it collects.
 */
package ui.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SetValueAction implements FlowCollector {
   public final MutableState target;
   /**
    * Chooses a switch branch in emit; since every branch acts alike, any int gives the same
    * behaviour.
    */
   public final int variant;

   public SetValueAction(MutableState target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   // Every variant stores the collected value in the target state.
   public final Object emit(Object value, Continuation continuation) {
      switch(this.variant) {
      case 0:
         this.target.setValue(value);
         // Returns Unit at once, so emit never suspends and the continuation goes unused.
         return Unit.INSTANCE;
      case 1:
         this.target.setValue(value);
         return Unit.INSTANCE;
      case 2:
         this.target.setValue(value);
         return Unit.INSTANCE;
      default:
         this.target.setValue(value);
         return Unit.INSTANCE;
      }
   }
}
