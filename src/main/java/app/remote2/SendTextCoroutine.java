/*
 * A suspend lambda that sends text to the device. When run, it reads the view model's current
 * name, strips it from the text, and passes the result with the text sender's scope to V0_2.G as a
 * SendTextTask. invoke makes a fresh copy through create and runs its body once.
 */
package app.remote2;

import com.google.android.gms.internal.play_billing.V0_2;

import continuation.Continuation;

import coroutines.SuspendLambda;

import device.AndroidTvDeviceManager;

import function.Completion;

import input.SendTextTask;
import input.TextInputSender;

import X5.Unit;

import result.Results;

import scope.CoroutineScope;

import text.StringUtils;

public final class SendTextCoroutine extends SuspendLambda implements Completion {
    public final String text;
    public final DeviceViewModel viewModel;

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        SendTextCoroutine completion = (SendTextCoroutine) create((Continuation) second, scope);
        Unit unit = Unit.INSTANCE;
        // Passing Unit as the result lets throwOnFailure in invokeSuspend return normally. invoke
        // returns Unit regardless of what the body returns.
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object self) {
        return new SendTextCoroutine(completion, text, viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        DeviceViewModel viewModel = this.viewModel;
        AndroidTvDeviceManager deviceManager = viewModel.androidTvDeviceManager;
        // The name is read when the body runs, not when the lambda is created, so a name set in
        // between is used.
        String name = viewModel.name;
        deviceManager.getClass();
        // The device name is removed from the text, ignoring case, before it is sent.
        String cleanedText = StringUtils.replace(text, name, "", true);
        TextInputSender textSender = deviceManager.textSender;
        textSender.getClass();
        V0_2.G(textSender.scope, new SendTextTask(textSender, cleanedText, null));
        return Unit.INSTANCE;
    }

    public SendTextCoroutine(Continuation completion, String str, DeviceViewModel deviceViewModel) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.text = str;
        this.viewModel = deviceViewModel;
    }
}
