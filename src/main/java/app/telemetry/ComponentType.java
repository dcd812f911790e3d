package app.telemetry;

/**
 * The {@link ExecutorRegistry} uses these values to create {@link ExecutorQueue}s.
 */
public enum ComponentType {
    /**
     * Each constant gets its own queue. CORE and PROVIDER share one pool configuration.
     */
    CORE,
    DATA_PROCESSOR,
    PROVIDER,
    PUBLIC_API,
    REPORTS,
    CONFIG,
    MISC,
}
