/*
 * Provider for exactly one entry: D matches a key only by reference to the entry's key, and N
 * returns the entry's value for that key.
 */
package app.modifier;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.d1_2;

public final class SingleModifierLocalProvider extends d1_2 {

    /**
     * Must be assigned before D or N is called; while it is null, both throw NullPointerException.
     */
    public ModifierLocalEntry provider;

    @Override
    public final boolean D(ModifierLocalKey key) {
        return key == this.provider.getKey();
    }

    @Override
    public final Object N(ModifierLocalKey key) {
        if (key != this.provider.getKey()) {
            V0_2.Q("Check failed.");
            throw null;
        }
        return this.provider.getValue();
    }

    public SingleModifierLocalProvider() {
        super(0);
    }
}
