package ui.state;

import composition.MutableValue;

import X5.Unit;

import coroutines.Resumable;

import flows.ValueCollector;

/**
 * Collector that writes every received value into target.
 */
public final class SetValueAction implements ValueCollector {
   public final MutableValue target;
   public final int variant;

   public SetValueAction(MutableValue target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   // Every variant stores the collected value in the target state.
   public final Object invoke(Object value, Resumable continuation) {
      switch(this.variant) {
      case 0:
         this.target.setValue(value);
         // Completes at once without suspending, and the continuation is never used.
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
