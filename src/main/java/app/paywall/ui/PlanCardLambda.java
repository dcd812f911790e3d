/*
 * Two-argument callback that calls PaywallScreens.PlanCard again with the color, title,
 * description, selection state, caption and click action it captured, plus the composer it
 * receives. The constructor takes its arguments in the same order as PlanCard, so each one maps
 * straight across.
 */
package app.paywall.ui;

public final class PlanCardLambda implements functions.Completion {
    public final String title;
    public final long color;
    public final String description;
    public final String caption;
    public final functions.Action onClick;
    public final boolean selected;
    public final int flags;

    public PlanCardLambda(long color, String title, String description, boolean selected, String caption, functions.Action onClick, int flags) {
        this.title = title;
        this.color = color;
        this.description = description;
        this.caption = caption;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // Only the captured flags reach updateChangedFlags, with bit 1 ORed in (6 becomes 7); the
        // changedValue argument is unboxed and then not used.
        app.paywall.ui.PaywallScreens.PlanCard(this.color, this.title, this.description, this.selected, this.caption, this.onClick, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
        return X5.Unit.INSTANCE;
    }
}
