package app.tv.remote;

/**
 * Keyboard state written by KeyboardVisibilityListener on every layout pass.
 */
public enum KeyboardVisibility {
    Opened,
    Closed
}
