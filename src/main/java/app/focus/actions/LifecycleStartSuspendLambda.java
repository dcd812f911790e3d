/*
 * A two-argument suspend block that reacts to a lifecycle value. invoke uses create to build a
 * fresh copy bound to the given event and continuation, then runs the copy's body at once with
 * Unit. The body passes the stored resource id to e_2.n for one event value and does nothing for
 * the others. Each copy carries over the resource id and resources; only the event differs.
 */
package app.focus.actions;

import androidx.lifecycle.r_2;

import X5.Unit;

import com.google.crypto.tink.shaded.protobuf.e_2;

import coroutines.ContinuationHandle;

import functions.Completion;

import results.Results;

import runtime.Resources2;

import suspending.SuspendBlock;

public final class LifecycleStartSuspendLambda extends SuspendBlock implements Completion {

   public final Resources2 resources;

   public final int resourceId;
   /**
    * Set by create on the new copy. invokeSuspend calls ordinal on it, so it must be set before
    * the body runs.
    */
   public Object lifecycleEvent;

   public LifecycleStartSuspendLambda(int resourceId, Resources2 resources, ContinuationHandle completion) {
      super(2, completion);
      this.resourceId = resourceId;
      this.resources = resources;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      LifecycleStartSuspendLambda lambda = (LifecycleStartSuspendLambda)this.create((ContinuationHandle)continuation, (r_2)event);
      Unit unit = Unit.INSTANCE;
      // The body's return value is ignored and Unit is returned, so each invoke runs the body
      // exactly once.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object event) {
      LifecycleStartSuspendLambda lambda = new LifecycleStartSuspendLambda(this.resourceId, this.resources, completion);
      lambda.lifecycleEvent = event;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      r_2 event = (r_2)this.lifecycleEvent;
      // The resumed result is checked before the event is read.
      Results.checkResult(result);
      // Only the lifecycle value with ordinal 3 applies the resource id.
      switch (event.ordinal()) {
         case 3:
            e_2.n(this.resources, this.resourceId);
            break;
         default:
            return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
