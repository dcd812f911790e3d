/*
 * Listener bound to a ServiceBridge: kind 0 wraps a FlagHolder result in a type-1 ReportTask
 * submitted to the bridge, and any other kind calls checkPlayServices on the bridge directly.
 */
package app.telemetry;

/** Forwards results to a {@link ServiceBridge}. */
public final class ResultCallback implements Listener {
    public final ServiceBridge target;
    public final int kind;

    public ResultCallback(ServiceBridge r, int o) {
        this.kind = o;
        this.target = r;
    }

    @Override
    public final void onResult(Object v) {
        switch (kind) {
            case 0:
                ReportTask task;
                FlagHolder flagHolder = (FlagHolder)v;
                task = new ReportTask(this, 1, flagHolder);
                this.target.submit(task);
                break;
            default:
                ServiceBridge.checkPlayServices(this.target);
        }
    }
}
