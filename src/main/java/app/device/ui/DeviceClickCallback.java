/*
 * Serves two roles, chosen by its constructor arguments: a one-argument function whose index
 * selects device-click handling or closing a call, and an HTTP callback that resumes a suspended
 * continuation held in payload. As a click handler, subject is the view model and payload the
 * device already clicked; as a callback, payload must be a CancellableContinuation.
 */
package app.device.ui;

import http.Call;
import http.Callback;
import http.Response;
import connection.Collector;
import device.Device;

import android.util.Log;

import java.io.IOException;

import functions.Function1;
import jvm.Intrinsics;
import result.ResultKt;
import coroutines.CancellableContinuation;
import X5.Unit;

public final class DeviceClickCallback implements Function1, Callback {

    public final int index;

    public final Object subject;

    public final Object payload;

    public DeviceClickCallback(Object subject, int index, Object payload) {
        this.index = index;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Device argument; the null check throws before any logging or
                // state change.
                Device tvDevice = (Device) obj;
                Intrinsics.checkNotNullParameter(tvDevice, "clickedTvDevice");
                Log.d("ConnectionManager", "clickedTvDevice: " + tvDevice);
                TvDevicesViewModel viewModel = (TvDevicesViewModel) this.subject;
                Device current = (Device) this.payload;
                // Select the clicked device unless it is the one already selected
                if (current == null || !current.getClass().equals(tvDevice.getClass()) || !Intrinsics.areEqual(current.getId(), tvDevice.getId())) {
                    viewModel.selectedDevice.setValue(tvDevice);
                }
                return Unit.INSTANCE;
            default:
                // Any other index ignores the throwable and closes the call held in subject;
                // failures while closing are swallowed, so the function still returns Unit.
                Throwable th = (Throwable) obj;
                try {
                    ((Collector) (Call) this.subject).close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure on a canceled call is dropped; otherwise the IOException resumes the
        // continuation as a failure result.
        if (((Collector) call).canceled) {
            return;
        }
        ((CancellableContinuation) this.payload).resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.payload).resumeWith(response);
    }
}
