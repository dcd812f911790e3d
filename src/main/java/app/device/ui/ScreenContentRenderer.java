/*
 * Two-argument composable restart function that re-invokes one of seven screen parts, chosen by
 * kind, with the stored content and the caller's change flags. Each branch reads the composer from
 * the first argument and does not use the numeric second argument. It then sets bit 1 in the
 * stored flags and passes the result of ComposerUtils.updateChangedFlags on. Content must match
 * the kind, since each branch casts it to a different type.
 */
package app.device.ui;

import app.home.MainViewModel;
import app.settings.SettingsScreenKt;
import app.settings.SettingsViewModel;
import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import content.ContentState;
import functions.Completion;
import homescreen.HomeScreenKt;
import X5.Unit;
import navigation.NavController;
import panel.PanelContent;
import panel.PanelState;
import runtime.Composer;
import runtime.ComposerUtils;
import screen.ScreenModel;

public final class ScreenContentRenderer implements Completion {

    public final int kind;

    public final Object content;

    public final int changed;

    /**
     * Argument order differs from field order: the flags come first, then the kind, then the
     * content.
     */
    public ScreenContentRenderer(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a NavController and draws the device screen header.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, stored flags of 6 become 7 before updateChangedFlags sees them; the
                // same step repeats in every branch.
                int chg = ComposerUtils.updateChangedFlags(this.changed | 1);
                DeviceScreenKt.showHeader((NavController) this.content, composer, chg);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int chg2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                HomeScreenKt.homeScreen((MainViewModel) this.content, composer2, chg2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int chg3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                d1_2.l((ContentState) this.content, composer3, chg3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int chg4 = ComposerUtils.updateChangedFlags(this.changed | 1);
                M1_2.j((ScreenModel) this.content, composer4, chg4);
                return Unit.INSTANCE;
            // Content here is cast to PanelState and then to PanelContent, so a PanelState of any
            // other class throws ClassCastException.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                int chg5 = ComposerUtils.updateChangedFlags(this.changed | 1);
                M1_2.g((PanelContent) ((PanelState) this.content), composer5, chg5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int chg6 = ComposerUtils.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.sectionHeader((String) this.content, composer6, chg6);
                return Unit.INSTANCE;
            // Kind 6, and any value outside 0 to 5, falls through to SettingsScreenKt.runEffect,
            // which expects a SettingsViewModel.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int chg7 = ComposerUtils.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.runEffect((SettingsViewModel) this.content, composer7, chg7);
                return Unit.INSTANCE;
        }
    }
}
