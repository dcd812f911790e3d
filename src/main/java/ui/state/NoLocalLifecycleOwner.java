/*
 * Zero-argument function whose invoke always throws IllegalStateException, used as the default of
 * the fallback lifecycle-owner local.
 */
package ui.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoLocalLifecycleOwner extends Lambda implements Function0 {
   public static final NoLocalLifecycleOwner DEFAULT = new NoLocalLifecycleOwner(0);

   /**
    * The arity goes to Lambda; DEFAULT passes 0.
    */
   public NoLocalLifecycleOwner(int arity) {
      super(arity);
   }

   public final Object invoke() {
      throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
   }
}
