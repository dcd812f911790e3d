/*
 * Supplies a Random from a per-instance holder, checking that the held value is non-null before
 * casting it.
 */
package app.util.random;

import checks.Checks;

import java.util.Random;

import platform.UnknownFieldSink;

public final class ThreadLocalRandomProvider extends RandomProvider {

   public final UnknownFieldSink threadLocal;

   public ThreadLocalRandomProvider() {
      this.threadLocal = new UnknownFieldSink(8);
   }

   @Override
   public final Random provide() {
      Object random = this.threadLocal.get();
      Checks.checkNotNullValue(random, "get(...)");
      // The cast throws ClassCastException if the holder yields anything other than a Random.
      return (Random)random;
   }
}
