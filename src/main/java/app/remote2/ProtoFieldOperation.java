/*
 * A two-argument callback that, when invoked with a Composer and an Integer, calls one of four
 * composable functions. Each call receives the stored navigation controller, modifier and view
 * model. The operationType fixed at construction picks the target: the two four-argument
 * constructors set it to 0 or 1, and the five-argument constructor takes any value. In every
 * branch the stored tag goes through ComposerUtils.updateChangedFlags after its lowest bit is set,
 * and invoke returns Unit.
 */
package app.remote2;

import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import composer.Composer;
import composer.ComposerUtils;

import function.Completion;

import X5.Unit;

import navigation.NavController;

import ui.Modifier;

public final class ProtoFieldOperation implements Completion {
    /**
     * Values 0, 1 and 2 select a specific target, and every other value falls to the default
     * branch.
     */
    public final int operationType;
    public final NavController schema;
    public final DeviceViewModel extensionRegistry;
    public final Modifier source;
    /**
     * Changed-flag bits that are reused with bit 0 set; for example, tag 6 becomes 7 and tag 7
     * stays 7.
     */
    public final int tag;

    @Override
    public final Object invoke(Object first, Object second) {
        Integer intValue;
        // Every branch calls its composable with the tag's lowest bit set.
        switch (this.operationType) {
            case 0:
                Composer composer = (Composer) first;
                intValue = (Integer) second;
                // The Integer argument is only dereferenced. The composables get flags derived
                // from tag, not from this value.
                intValue.getClass();
                int changed = tag | 1;
                NavController stableState = schema;
                DeviceViewModel viewModel = extensionRegistry;
                com.google.crypto.tink.shaded.protobuf.e_2.o(ComposerUtils.updateChangedFlags(changed), (Composer) composer, stableState, source, viewModel);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                intValue = (Integer) second;
                intValue.intValue();
                int changed2 = tag | 1;
                DeviceViewModel viewModel2 = extensionRegistry;
                com.google.crypto.tink.shaded.protobuf.e_2.l(ComposerUtils.updateChangedFlags(changed2), (Composer) composer2, schema, source, viewModel2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) first;
                intValue = (Integer) second;
                intValue.intValue();
                int changed3 = tag | 1;
                NavController stableState2 = schema;
                DeviceViewModel viewModel3 = extensionRegistry;
                n0_2.c(ComposerUtils.updateChangedFlags(changed3), (Composer) composer3, stableState2, source, viewModel3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) first;
                intValue = (Integer) second;
                intValue.intValue();
                int changed4 = tag | 1;
                NavController stableState3 = schema;
                DeviceViewModel viewModel4 = extensionRegistry;
                d1_2.h(ComposerUtils.updateChangedFlags(changed4), (Composer) composer4, stableState3, source, viewModel4);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, which takes its arguments in a different order from the other two.
     */
    public ProtoFieldOperation(NavController stableState, DeviceViewModel viewModel, Modifier modifier, int tag, int operationType) {
        this.operationType = operationType;
        this.schema = stableState;
        this.extensionRegistry = viewModel;
        this.source = modifier;
        this.tag = tag;
    }

    /**
     * Fixes operationType at 0, the case that calls e_2.o.
     */
    public ProtoFieldOperation(Modifier modifier, NavController stableState, DeviceViewModel viewModel, int tag) {
        this.operationType = 0;
        this.source = modifier;
        this.schema = stableState;
        this.extensionRegistry = viewModel;
        this.tag = tag;
    }

    /**
     * Fixes operationType at 1, the case that calls e_2.l.
     */
    public ProtoFieldOperation(DeviceViewModel viewModel, NavController stableState, Modifier modifier, int tag) {
        this.operationType = 1;
        this.extensionRegistry = viewModel;
        this.schema = stableState;
        this.source = modifier;
        this.tag = tag;
    }
}
