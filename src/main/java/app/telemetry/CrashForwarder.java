/*
 * Uncaught-exception handler that reads its listeners from a TaggedHolder. The holder's delegate
 * is a WeakHashMap whose keys are extra handlers, and its payload is a single handler that is
 * called last. A handler that throws never stops the handlers after it.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/** Process-wide uncaught-crash dispatcher. */
public final class CrashForwarder implements Thread.UncaughtExceptionHandler {

  public final TaggedHolder delegate;

  public CrashForwarder(TaggedHolder delegate) {
    this.delegate = delegate;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    // Forwards to every registered handler, then to the stored handler; failures are ignored.
    Set<Thread.UncaughtExceptionHandler> knownHandlers = keySet(this.delegate);
    // Iterates a copy, so handlers can be added or collected during dispatch without
    // ConcurrentModificationException.
    for (Thread.UncaughtExceptionHandler handler : knownHandlers) {
      try {
        handler.uncaughtException(thread, ex);
      } catch (Throwable ex2) {
        // ignore
      }
    }
    Thread.UncaughtExceptionHandler delegate2 = param(this.delegate);
    if (delegate2 != null) {
      try {
        delegate2.uncaughtException(thread, ex);
      } catch (Throwable ex2) {
        // ignore
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> Set<T> keySet(TaggedHolder registry) {
    // Locks on the map itself; code that changes the map must hold the same lock for this copy to
    // be consistent.
    synchronized (registry.delegate) {
      return new HashSet<T>(((WeakHashMap<T, ?>) registry.delegate).keySet());
    }
  }

  private static Thread.UncaughtExceptionHandler param(TaggedHolder registry) {
    // The cast is unchecked: a payload that is not a handler throws ClassCastException, and null
    // skips the final call.
    return (Thread.UncaughtExceptionHandler) registry.payload;
  }
}
