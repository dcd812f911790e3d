/*
 * Two-argument callback that calls PaywallScreens.YearlyPlanCard again with the color, title,
 * selection state and click action it captured, passing on the composer it receives.
 */
package app.paywall.ui;

public final class PurchaseButtonLambda implements functions.Completion {
    public final long color;
    public final functions.Action onClick;
    public final String title;
    public final boolean selected;
    public final int flags;

    public PurchaseButtonLambda(long color, String title, boolean selected, functions.Action onClick, int flags) {
        this.color = color;
        this.onClick = onClick;
        this.title = title;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // The captured flags get bit 1 ORed in before updateChangedFlags, so 0 becomes 1;
        // changedValue is unboxed and then not used.
        app.paywall.ui.PaywallScreens.YearlyPlanCard(this.color, this.title, this.selected, this.onClick, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
        return X5.Unit.INSTANCE;
    }
}
