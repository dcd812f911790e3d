/*
 * Action bound to one activity. Kind 0 opens the system application-details settings screen for
 * this app and returns Unit. Any other kind calls reportFullyDrawn and returns null instead of
 * Unit.
 */
package app.voice2;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction extends Object implements Function0
{
    public final int kind;
    public final ComponentActivity activity;
    
    public OpenAppSettingsAction(final ComponentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.activity.reportFullyDrawn();
                return null;
            }
            case 0: {
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                final ComponentActivity activity = this.activity;
                // A "package" URI holding this app's package name makes the settings screen open
                // on this app's own entry.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
                intent.addFlags(268435456);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
