/*
 * Supplies a coroutine exception handler element that takes uncaught coroutine exceptions and
 * discards them, instead of passing them on to the default handling.
 */
package app.billing.pay;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Coroutines look up exception handlers in a context under CoroutineExceptionHandler.Key.
    */
   public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
      super(key);
   }

   // Uncaught coroutine exceptions are ignored.
   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
   }
}
