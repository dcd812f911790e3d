package app.telemetry;

/**
 * {@code CrashHandler} receives uncaught exceptions and prints their stack traces.
 */
public final class CrashHandler extends Dispatcher implements Thread.UncaughtExceptionHandler {

    /**
     * Prints the uncaught exception.
     */
    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {
        // Nothing else is done with the exception in this handler.
        throwable.printStackTrace();

        System.currentTimeMillis();
    }
}
