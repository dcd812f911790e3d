/*
 * Does the same as the down action but for the up gesture. Kind picks Enter, Up, Down or Right for
 * 0 to 3, and Left for any other value, and the completion receives that key with GestureType.Up.
 * Every branch passes the same caller-supplied resourceId to e_2.n rather than a fixed id per key,
 * so the id is set at construction.
 */
package app.focus.actions;

import X5.Unit;

import com.google.crypto.tink.shaded.protobuf.e_2;

import functions.Action;
import functions.Completion;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import runtime.Resources2;

public final class FocusUpAction implements Action {

   /**
    * Passed to e_2.n unchanged, whatever the kind.
    */
   public final int resourceId;

   public final Completion onKey;

   public final Resources2 resources;

   public final int kind;

   public FocusUpAction(int resourceId, Completion onKey, Resources2 resources, int kind) {
      this.kind = kind;
      this.resourceId = resourceId;
      this.onKey = onKey;
      this.resources = resources;
   }

   // Applies the given resource id, then sends the key with an up gesture.
   @Override
   public final Object perform() {
      // The branches differ only in the key sent, and the resource call always precedes the
      // dispatch.
      switch (this.kind) {
         case 0:
            e_2.n(this.resources, this.resourceId);
            this.onKey.invoke(RemoteKey.Enter, GestureType.Up);
            return Unit.INSTANCE;
         case 1:
            e_2.n(this.resources, this.resourceId);
            this.onKey.invoke(RemoteKey.Up, GestureType.Up);
            return Unit.INSTANCE;
         case 2:
            e_2.n(this.resources, this.resourceId);
            this.onKey.invoke(RemoteKey.Down, GestureType.Up);
            return Unit.INSTANCE;
         case 3:
            e_2.n(this.resources, this.resourceId);
            this.onKey.invoke(RemoteKey.Right, GestureType.Up);
            return Unit.INSTANCE;
         default:
            e_2.n(this.resources, this.resourceId);
            this.onKey.invoke(RemoteKey.Left, GestureType.Up);
            return Unit.INSTANCE;
      }
   }
}
