/*
 * Suspend block run once by a launched effect in requestMicrophonePermission. When j1_2.j returns
 * 0 for RECORD_AUDIO, it passes TRUE to the callback. Otherwise it asks the platform, by SDK
 * level, whether a rationale should be shown. If so, it sets the permission state to TRUE so that
 * the caller shows the enable-microphone dialog; if not, it starts the permission request through
 * the managed launcher. The body has no suspension point, so one call to invokeSuspend does all
 * the work.
 */
package app.voice2;

import runtime.State;

import X5.Unit;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.j1_2;

import compat.RationaleApi31;
import compat.RationaleApi32;
import compat.RationaleLegacy;

import coroutines.Resumable;

import functions.Callback;
import functions.Completion;

import host.HostActivity;

import jvm.Checks;

import launch.ManagedLauncher;

import outcome.Failures;

import suspending.SuspendBlock;

import tasks.TaskScope;

/**
 * Checks the microphone permission and either reports it, asks for a rationale dialog or launches the request.
 */
public final class RecordAudioPermissionCoroutine extends SuspendBlock implements Completion {
    /**
     * Left null in the remembered instance; only the copy that create builds gets a scope.
     */
    public Object scope;
    public final HostActivity activity;
    public final Callback callback;
    public final State permissionState;
    public final ManagedLauncher launcher;

    public RecordAudioPermissionCoroutine(HostActivity activity, Callback callback, State permissionState, ManagedLauncher launcher, Resumable completion) {
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
        this.permissionState = permissionState;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        // Each run works on a fresh copy from create, so the remembered instance is never bound to
        // one scope.
        RecordAudioPermissionCoroutine coroutine = (RecordAudioPermissionCoroutine) create((Resumable) completion, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable completion, Object scope) {
        State permissionState = this.permissionState;
        ManagedLauncher launcher = this.launcher;
        RecordAudioPermissionCoroutine coroutine = new RecordAudioPermissionCoroutine(activity, callback, permissionState, launcher, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TaskScope taskScope = (TaskScope) this.scope;
        // A failed result passed in is handed to Failures.throwIfFailure before any permission
        // work.
        Failures.throwIfFailure(result);
        HostActivity activity = this.activity;
        // The activity is checked for null under the parameter name "context" before it is used
        // for permission queries.
        Checks.checkParameter(activity, "context");
        if (j1_2.j(activity, "android.permission.RECORD_AUDIO") == 0) {
            callback.invoke(Boolean.TRUE);
        } else {
            int sdk = Build.VERSION.SDK_INT;
            // The pre-33 comparison of two permission names decides whether the rationale query is
            // skipped. Otherwise the query helper is chosen for 32 and above, exactly 31, or below
            // 31.
            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")
                    ? false
                    : sdk >= 32 ? RationaleApi32.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")
                    : sdk == 31 ? RationaleApi31.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")
                    : RationaleLegacy.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")) {
                permissionState.setValue(Boolean.TRUE);
            } else {
                ManagedLauncher launcher = this.launcher;
                // Anything thrown by launch goes to Failures.handle instead of leaving the effect.
                try {
                    launcher.launch("android.permission.RECORD_AUDIO");
                } catch (Throwable e) {
                    Failures.handle(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
