/*
 * Commits the session's settings, then submits a kind-2 session task when the enabled flag or
 * label captured by this task differs from the settings.
 */
package app.telemetry;

import java.util.Collections;

public final class ConfigSyncTask extends SafeRunnable {
    public final AppSessionHolder state;
    public final boolean enabled;
    public final String label;

    public ConfigSyncTask(AppSessionHolder state, boolean enabled, String label) {
        this.state = state;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void runSafely() {
        AppSessionHolder holder = this.state;
        ((AppSession) holder.session).settings.commit();
        AppSession session = (AppSession) holder.session;
        // Compared only after commit runs; label must be non-null, or equals throws
        // NullPointerException.
        if (this.enabled != session.settings.enabled
                || !this.label.equals(session.settings.label)) {
            Collections.emptyMap();
            session.submit(new AppSessionHolder(session, 2));
        }
    }
}
