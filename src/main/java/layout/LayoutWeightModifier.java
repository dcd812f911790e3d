package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.play_billing.V0_2;

import ui.ModifierChain;

/**
 * Applies a layout weight to a modifier. The weight must be greater than zero.
 */
public final class LayoutWeightModifier {
    public static final LayoutWeightModifier INSTANCE = new LayoutWeightModifier();

    public static ModifierChain weight(ModifierChain modifier, float weight) {
        if (!(weight > 0.0)) {
            String message = "invalid weight " + weight + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
        }
        return modifier.then(new LayoutWeightElement(V0_2.r(weight, Float.MAX_VALUE), true));
    }
}
