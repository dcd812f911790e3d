package app.telemetry;

import android.util.Log;

import app.logging.AppLog;

/**
 * Runs local code, catching and reporting any uncaught exceptions that occur
 * during that run.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            // Every throwable, Errors included, is logged at level 5 and reported, and never
            // rethrown.
            runSafely();
        } catch (Throwable e) {
            AppLog.log(
                    "Internal exception caught and handled by SafeRunnable.\n"+ Log.getStackTraceString(e),
                    5
            );
            Log.getStackTraceString(e);
            StateCollector.reportException(
                    "SafeRunnableException",
                    "Internal exception caught and handled by SafeRunnable.",
                    e
            );
        }
    }

    /**
     * Run the runnable with exceptions caught and handled.
     */
    public abstract void runSafely();
}
