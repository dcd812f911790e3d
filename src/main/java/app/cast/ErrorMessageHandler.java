/*
 * Used as a one-argument callback: each call records the message in a shared holder, then acts on
 * the job in a second holder and on the waiting v6.f_2.
 */
package app.cast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Stores a received message, cancels the pending job and hands the message to the waiting
 * continuation while it is still active.
 */
public final class ErrorMessageHandler implements Function1 {
    public final v6.f_2 continuation;
    public final Ref.ObjectRef messageHolder;
    public final Ref.ObjectRef callbackHolder;

    public ErrorMessageHandler(
            Ref.ObjectRef messageHolder,
            Ref.ObjectRef callbackHolder,
            v6.g_2 continuation) {
        this.messageHolder = messageHolder;
        this.callbackHolder = callbackHolder;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object v) {
        String message = (String) v;
        // A null message throws here, before any holder is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        this.messageHolder.element = message;
        v6.X_2 existing = (v6.X_2) this.callbackHolder.element;
        // callbackHolder may still be empty when the message arrives; then no job is touched.
        if (existing != null) {
            existing.a(null);
        }

        v6.f_2 channel = this.continuation;
        // When channel.b() is false the message is not delivered and stays only in messageHolder.
        if (channel.b()) {
            channel.v(message);
        }
        return Unit.INSTANCE;
    }
}
