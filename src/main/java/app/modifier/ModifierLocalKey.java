/*
 * Wraps the function whose result is the default when no provider supplies this key.
 */
package app.modifier;

import app.functions.Function;

public final class ModifierLocalKey {

    public final Function key;

    public ModifierLocalKey(Function key) {

        this.key = key;
    }
}
