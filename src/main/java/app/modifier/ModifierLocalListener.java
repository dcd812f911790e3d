/*
 * Callback interface; ModifierLocalManager.visitSubtreeIf collects providers whose value
 * implements it.
 */
package app.modifier;

import app.ui.ObservableNode;

public interface ModifierLocalListener extends ObservableNode {
    abstract public void onProvidersChanged(ModifierLocalNode scope);
}
