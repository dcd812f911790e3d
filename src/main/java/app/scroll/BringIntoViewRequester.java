package app.scroll;

import A0.i0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the bounds supplied by {@code boundsProvider}, relative to {@code coordinates}, to be
 * brought into view.
 */
public interface BringIntoViewRequester {

  /**
   * Implementations may finish without suspending and return Unit directly.
   */
  Object bringIntoView(i0_2 coordinates, Function0 boundsProvider, Continuation continuation);
}
