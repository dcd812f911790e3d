/*
 * An event that SessionTracker posts to its listeners, carrying a single count value.
 */
package app.telemetry;

public final class SessionCountEvent {
    public final int count;

    public SessionCountEvent(int count) {
        this.count = count;
    }
}
