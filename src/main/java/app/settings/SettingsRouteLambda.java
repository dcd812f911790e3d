/*
 * Restart block that re-runs a settings composable with the arguments it was first called with.
 * The constructor that takes the NavController first sets mode 0, which calls SettingsScreen. The
 * one that takes the view model first sets mode 1, which calls SettingsContent. So parameter order
 * alone picks the mode. invoke takes the Composer and an Integer, and always returns
 * Unit.INSTANCE.
 */
package app.settings;

import X5.Unit;

import functions.Completion;

import navigation.NavController;

import runtime.ComposeRuntime;
import runtime.Composer;

public final class SettingsRouteLambda implements Completion {
    /**
     * The changed mask from the first call, reused on every restart.
     */
    public final int $changedFlags;
    public final NavController navController$inlined;
    public final int switching_field;
    public final SettingsViewModel viewModel$inlined;

    /**
     * Registered by SettingsScreen at its endRestartGroup.
     */
    public SettingsRouteLambda(NavController navController, SettingsViewModel settingsViewModel, int i) {
        this.switching_field = 0;
        this.navController$inlined = navController;
        this.viewModel$inlined = settingsViewModel;
        this.$changedFlags = i;
    }

    /**
     * Registered by SettingsContent at its endRestartGroup.
     */
    public SettingsRouteLambda(SettingsViewModel settingsViewModel, NavController navController, int i) {
        this.switching_field = 1;
        this.viewModel$inlined = settingsViewModel;
        this.navController$inlined = navController;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        Integer valueOf = (Integer) obj2;
        switch (i) {
            case 0:
                valueOf.intValue();
                // OR-ing in 1 sets bit 0. When defaults are still valid, that bit makes
                // SettingsScreen skip resolving a new view model and reuse the one stored here.
                SettingsScreenKt.SettingsScreen(ComposeRuntime.updateChangedFlags(this.$changedFlags | 1), composer, this.navController$inlined, this.viewModel$inlined);
                return unit;
            default:
                valueOf.intValue();
                // Same bit-0 forcing as mode 0, so the restarted SettingsContent cannot take its
                // skip path on that bit alone.
                int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$changedFlags | 1);
                SettingsViewModel settingsViewModel = this.viewModel$inlined;
                NavController navController = this.navController$inlined;
                SettingsScreenKt.SettingsContent(updateChangedFlags, composer, navController, settingsViewModel);
                return unit;
        }
    }
}
