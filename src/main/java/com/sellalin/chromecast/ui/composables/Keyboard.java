/*
 * Two states, Opened and Closed, which KeyboardVisibilityListener writes into a shared
 * MutableState.
 */
package com.sellalin.chromecast.ui.composables;

public enum Keyboard {
    Opened,
    Closed
}
