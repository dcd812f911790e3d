package network;

/* Enum representing the state of the network */
public enum NetworkState {
    /** Network is available and connected */
    Available,

    /** Network is unavailable or disconnected */
    Unavailable,

    /** Network is losing connectivity (about to be disconnected) */
    Losing,

    /** Network has been lost (disconnected) */
    Lost;
}
