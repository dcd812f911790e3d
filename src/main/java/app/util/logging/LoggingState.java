/*
 * Holds a shared logger named after this class and an atomic flag, initially false, that any
 * thread can read or set.
 */
package app.util.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggingState {

   public static final Logger LOGGER = Logger.getLogger(LoggingState.class.getName());

   public static final AtomicBoolean warned = new AtomicBoolean();
}
