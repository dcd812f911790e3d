/*
 * Handles three kinds of events, chosen by kind. It forwards a picked app to a callback, consumes
 * a qualifying key event to start a vibration, or resumes the target with Unit on completion. The
 * type of target depends on kind and is cast at each use.
 */
package app.search.ui;

import P0.z_2;

import X5.Unit;

import android.view.KeyEvent;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.j1_2;

import app.remote2.DeviceViewModel;

import device.AppInfo;

import haptics.VibrationManager;
import haptics.VibrationTask;

import k6.Function1;

import l6.Intrinsics;

public final class SearchEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SearchEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // k6.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) p1;
                Intrinsics.f(appInfo, "it");
                ((Function1) this.target).invoke(appInfo);
                break;
            case 1:
                // Unwraps the platform KeyEvent from its Compose wrapper before its type and key
                // code are read.
                KeyEvent event = ((s0.KeyEvent) p1).a;
                Intrinsics.f(event, "$v$c$androidx-compose-ui-input-key-KeyEvent$-it$0");
                DeviceViewModel deviceViewModel = (DeviceViewModel) this.target;
                deviceViewModel.getClass();
                int type = s0.c_2.E(event);
                // Key press on an empty text field starts the task on the manager's scope
                if (d1_2.L(type, 1) && s0.a_2.a(j1_2.d(event.getKeyCode()), s0.a_2.j) && ((z_2) deviceViewModel.uiState.getValue()).a.j.length() == 0) {
                    VibrationManager vibrationManager = deviceViewModel.androidTvDeviceManager.vibrationManager;
                    VibrationTask task = new VibrationTask(vibrationManager, null);
                    // Launches the task on the vibration manager's scope without waiting, so the
                    // handler returns at once.
                    V0_2.G(vibrationManager.scope, task);
                    // TRUE marks the key as consumed. FALSE leaves it for other handlers.
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Completion resumes the target with Unit whatever the throwable holds.
                Throwable th = (Throwable) p1;
                ((v6.f_2) this.target).v(Unit.a);
                break;
        }
        return Unit.a;
    }
}
