/*
 * Callback that task code invokes with one delivered value.
 */
package app.telemetry;

/**
 * Receives results.
 */
public interface Listener {
    void onResult(final Object result);
}
