/*
 * Picks the lifecycle-owner composition local once, when the class initialises, and publishes it
 * in a static field. It looks up Compose UI's getter by reflection, and any failure along the way
 * falls back to a fresh local whose default throws when read.
 */
package ui.state;

import composition.CompositionLocal;
import composition.ProvidableLocal;

import core.DeprecationMarker;
import core.Failure;

import results.ResultFactory;

import androidx.lifecycle.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import runtime.Checks;

public abstract class LifecycleOwnerLocator {
   public static final ProvidableLocal localLifecycleOwner;

   // Reuses Compose UI's LocalLifecycleOwner when it is reachable and not annotated with the marker;
   // otherwise falls back to a local whose default throws.
   static {
      Object result;
      try {
         // Uses the class loader that loaded w_2 to find the Compose UI class.
         ClassLoader classLoader = w_2.class.getClassLoader();
         Checks.checkNotNull((Object)classLoader);
         Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
         result = null;
         boolean marked = false;
         // Any one annotation of the marker type is enough to skip the getter.
         for (Annotation annotation : getter.getAnnotations()) {
            if (annotation instanceof DeprecationMarker) {
               marked = true;
               break;
            }
         }

         if (!marked) {
            // The getter is static, so it is called with a null receiver; a result that is not a
            // ProvidableLocal leaves result null.
            Object value = getter.invoke((Object)null, new Object[0]);
            if (value instanceof ProvidableLocal) {
               result = value;
            }
         }
      } catch (Throwable error) {
         // Any throwable, such as a missing class or method or a failed call, becomes a failure
         // object that the check below turns into null.
         result = ResultFactory.createFailure(error);
      }

      if (result instanceof Failure) {
         result = null;
      }

      ProvidableLocal local = (ProvidableLocal)result;
      if (local == null) {
         // The fallback's default is NoLocalLifecycleOwner, so reading it with no provider present
         // throws.
         local = new CompositionLocal(NoLocalLifecycleOwner.DEFAULT);
      }

      localLifecycleOwner = local;
   }
}
