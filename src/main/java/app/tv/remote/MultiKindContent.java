/*
 * Holds two untyped arguments plus a flag word and, when invoked with a composer and an Integer,
 * forwards them to one of fifteen two-argument calls selected by switching_field. Values 0 to 13
 * each have their own case, and any other value uses the default. Each case casts content and
 * content1 to the types its target expects, so the pairing of switching_field with argument types
 * is checked only at invoke time, where a mismatch throws ClassCastException. Every branch forces
 * the lowest bit of changed before updateChangedFlags and returns Unit.instance.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;
import functions.Function1;

import ui.Modifier;

import navigation.NavController;

import app.search.ui.AndroidTvViewModel;
import app.search.ui.AppsScreenKt;

import app.device.ui.DeviceScreenKt;
import app.device.ui.TvDevicesViewModel;

import app.remote2.DeviceViewModel;

import items.ItemsState;

import transitions.Transition;

import screenstate.ScreenState;

import scroll.ScrollState;

import events.ActionHandler;

import screens.NavHelpers;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import java.util.List;

public final class MultiKindContent implements Completion {
    /**
     * 0 and 1 go to UiComponents, 2 to 4 to AppsScreenKt, 5 to DeviceScreenKt, 6 and 7 to
     * NavHelpers, and 8 onward to the n0_2, M1_2, e_2 and d1_2 calls.
     */
    public final int switching_field;
    public final Object content;
    public final Object content1;
    public final int changed;

    /**
     * Takes changed first and then the two values in content, content1 order; call sites that
     * build the argument list the other way round use the constructor with the boolean instead.
     */
    public MultiKindContent(int changed, int switching_field, Object content, Object content1) {
        this.switching_field = switching_field;
        this.content = content;
        this.content1 = content1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // content must be the String label and content1 the Modifier, matching the order
                // in which IconLabel takes them.
                UiComponents.IconLabel((String) this.content, (Modifier) this.content1, composer, iUpdateChangedFlags);
                return Unit.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Here the order flips: content1 is passed first as the Modifier and content
                // second as the Transition.
                UiComponents.ToggleSwitchRow((Modifier) this.content1, (Transition) this.content, composer2, iUpdateChangedFlags);
                return Unit.instance;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppsScreenKt.AppsScreen((NavController) this.content, (AndroidTvViewModel) this.content1, composer3, iUpdateChangedFlags);
                return Unit.instance;
            // For both SearchBar and AppGrid, content1 must be a Function1; content is the String
            // for SearchBar and the List for AppGrid.
            case 3:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppsScreenKt.SearchBar((String) this.content, (Function1) this.content1, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 4:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppsScreenKt.AppGrid((List) this.content, (Function1) this.content1, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // content1 must itself be a Completion, so one holder of this kind can be nested
                // inside another call.
                DeviceScreenKt.showLoadingOverlay((TvDevicesViewModel) this.content, (Completion) this.content1, composer4, iUpdateChangedFlags);
                return Unit.instance;
            case 6:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Reversed again: content1 is the NavController and content is the title String.
                NavHelpers.showNavTitle((NavController) this.content1, (String) this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 7:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                NavHelpers.showNavItems((NavController) this.content, (ScrollState) this.content1, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 8:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                n0_2.b((Action) this.content, (Modifier) this.content1, composer5, iUpdateChangedFlags);
                return Unit.instance;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                n0_2.l((NavController) this.content, (ScreenState) this.content1, composer6, iUpdateChangedFlags);
                return Unit.instance;
            case 10:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // The Action is taken into a local before the call, but the value passed is still
                // content1.
                Action action = (Action) this.content1;
                n0_2.d((ActionHandler) this.content, action, composer7, iUpdateChangedFlags);
                return Unit.instance;
            case 11:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                M1_2.l((ItemsState) this.content, (List) this.content1, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 12:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.e_2.b((Action) this.content, (Function1) this.content1, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            case 13:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // content1 is the Modifier and content a Completion, the reverse of the cast order
                // in case 12.
                com.google.crypto.tink.shaded.protobuf.e_2.m((Modifier) this.content1, (Completion) this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            // Reached for switching_field 14 and for any other value outside 0 to 13, including
            // negative ones.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                d1_2.c((NavController) this.content, (DeviceViewModel) this.content1, composer8, iUpdateChangedFlags);
                return Unit.instance;
        }
    }

    // The boolean only sets this constructor's argument order apart from the other one.
    public MultiKindContent(Object content1, Object content, int changed, int switching_field, boolean z) {
        // Sets the same four fields as the first constructor, so both constructors produce
        // identical behavior for equal values.
        this.switching_field = switching_field;
        this.content1 = content1;
        this.content = content;
        this.changed = changed;
    }
}
