/*
 * Runs one bring-into-view request for BringIntoViewModifier by handing two coroutines to w_2.s on
 * the same scope: ParentBringIntoViewCoroutine with the coordinates and bounds provider, and
 * LocalBringIntoViewCoroutine with the N_2 rect provider.
 */
package app.scroll;

import A0.N_2;
import A0.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import v6.w_2;

import y0.q_2;

public final class BringIntoViewCoroutine extends SuspendLambda
    implements Function2 {
  public final BringIntoViewModifier owner;
  public final q_2 coordinates;
  public final Function0 boundsProvider;
  /**
   * Holds the N_2 rect provider from the constructor, not coordinates; q and invokeSuspend cast it
   * back to N_2.
   */
  public final Function0 childCoordinates;
  public Object scope;

  public BringIntoViewCoroutine(
      BringIntoViewModifier owner,
      i0_2 coordinates,
      Function0 boundsProvider,
      N_2 rectProvider,
      Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.coordinates = coordinates;
    this.boundsProvider = boundsProvider;
    this.childCoordinates = rectProvider;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    return ((BringIntoViewCoroutine) this.q((Continuation) p2, scope))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation q(Continuation c, Object p1) {
    i0_2 coordinates = (i0_2) this.coordinates;
    N_2 rectProvider = (N_2) this.childCoordinates;
    BringIntoViewCoroutine continuation =
        new BringIntoViewCoroutine(owner, coordinates, boundsProvider,
            rectProvider, c);
    // invokeSuspend takes its scope only from this field, so each copy must get p1 here before it
    // runs.
    continuation.scope = p1;
    return continuation;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    P6.g_2.W(result);
    CoroutineScope scope = (CoroutineScope) this.scope;
    i0_2 coordinates = (i0_2) this.coordinates;
    BringIntoViewModifier owner = this.owner;
    Function0 boundsProvider = this.boundsProvider;
    // The first w_2.s result is dropped and the second is returned; both children get the same
    // scope and the value 3.
    w_2.s(scope, null, null,
        new ParentBringIntoViewCoroutine(owner, coordinates, boundsProvider, null), 3);
    N_2 rectProvider = (N_2) this.childCoordinates;
    return w_2.s(scope, null, null,
        new LocalBringIntoViewCoroutine(owner, rectProvider, null),
        3);
  }
}
