/*
 * Singleton provider that holds no keys: D always answers false and N always throws
 * IllegalStateException, so callers that check D first never reach N.
 */
package app.modifier;

import com.google.android.gms.internal.play_billing.d1_2;

public final class EmptyModifierLocalProvider extends d1_2 {

    public static final EmptyModifierLocalProvider INSTANCE;

    static {
        EmptyModifierLocalProvider emptyModifierLocalProvider = new EmptyModifierLocalProvider();
        INSTANCE = emptyModifierLocalProvider;
    }

    @Override
    public final boolean D(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object N(ModifierLocalKey key) {
        throw new IllegalStateException("".toString());
    }

    public EmptyModifierLocalProvider() {
        super(0);
    }
}
