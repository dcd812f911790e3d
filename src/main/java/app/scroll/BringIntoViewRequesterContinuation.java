/*
 * Keeps the suspended state of BringIntoViewRequesterImpl.bringIntoView: a rect, an array with its
 * index and size, and the last result.
 */
package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringIntoViewRequesterContinuation extends ContinuationImpl {
  public h0.d_2 rect;
  public Object[] content;
  public int index;
  public int size;
  public Object result;
  public int label;
  public final BringIntoViewRequesterImpl owner;

  public BringIntoViewRequesterContinuation(
      BringIntoViewRequesterImpl owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Integer.MIN_VALUE sets the sign bit of label to mark a resumption before bringIntoView is
    // re-entered with null.
    this.label |= Integer.MIN_VALUE;
    return this.owner.bringIntoView(null, this);
  }
}
