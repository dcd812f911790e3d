/*
 * Replays one of three screen composables with the stored navigator and view model: kind 0 draws
 * homeScreen, 1 draws appsScreen, and any other value draws settingsScreen. The incoming changed
 * value is read and discarded; each branch instead passes the stored flags with bit 0 set, through
 * d_2.b0.
 */
package app.home;

import O.d_2;

import S1.A_2;

import androidx.compose.runtime.Composer;

import app.ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Any value other than 0 or 1 takes the settings branch.
     */
    public final int kind;
    public final A_2 navigator;
    public final MainViewModel viewModel;
    public final int flags;

    public ScreenContent(A_2 navigator, MainViewModel mainViewModel, int flags, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = mainViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing 1 sets bit 0 of the stored flags before b0 handles them, so 8 becomes 9
                // and 9 stays 9.
                int updatedFlags = d_2.b0(this.flags | 1);
                HomeComponents.homeScreen(this.navigator, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = d_2.b0(this.flags | 1);
                HomeComponents.appsScreen(this.navigator, this.viewModel, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags3 = d_2.b0(this.flags | 1);
                HomeComponents.settingsScreen(this.navigator, this.viewModel, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
