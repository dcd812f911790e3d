/*
 * Sends one of five remote keys with a down gesture, chosen by kind, after passing that key's
 * fixed resource id and the held resources to e_2.n. Kind 0 maps to Enter, 1 to Up, 2 to Down and
 * 3 to Right. Any other value, negatives included, falls through to Left. The completion receives
 * the key first and the gesture second, and the result is always Unit.
 */
package app.focus.actions;

import X5.Unit;

import com.google.crypto.tink.shaded.protobuf.e_2;

import functions.Action;
import functions.Completion;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import runtime.Resources2;

public final class FocusDownAction implements Action {

   public final Resources2 resources;

   public final Completion onKey;

   /**
    * Picks the key; every value outside 0..3 picks Left.
    */
   public final int kind;

   public FocusDownAction(Completion onKey, Resources2 resources, int kind) {
      this.kind = kind;
      this.onKey = onKey;
      this.resources = resources;
   }

   // Applies the key's resource id, then sends the key with a down gesture.
   @Override
   public final Object perform() {
      switch (this.kind) {
         case 0:
            // In each branch the resource call comes first, so a throw from e_2.n skips the key
            // dispatch.
            e_2.n(this.resources, 2131165431);
            this.onKey.invoke(RemoteKey.Enter, GestureType.Down);
            return Unit.INSTANCE;
         case 1:
            e_2.n(this.resources, 2131165752);
            this.onKey.invoke(RemoteKey.Up, GestureType.Down);
            return Unit.INSTANCE;
         case 2:
            e_2.n(this.resources, 2131165430);
            this.onKey.invoke(RemoteKey.Down, GestureType.Down);
            return Unit.INSTANCE;
         case 3:
            e_2.n(this.resources, 2131165718);
            this.onKey.invoke(RemoteKey.Right, GestureType.Down);
            return Unit.INSTANCE;
         default:
            e_2.n(this.resources, 2131165501);
            this.onKey.invoke(RemoteKey.Left, GestureType.Down);
            return Unit.INSTANCE;
      }
   }
}
