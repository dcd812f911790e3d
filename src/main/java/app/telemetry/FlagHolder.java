/*
 * Immutable wrapper carrying one boolean, set once at construction.
 */
package app.telemetry;

public final class FlagHolder {
    public final boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
