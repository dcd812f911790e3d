/*
 * Sends the acknowledgement itself. invokeSuspend checks the token, builds
 * AcknowledgePurchaseParams carrying it, and passes them to the billing client with an
 * AcknowledgeListener that wraps the MasterKey. invoke creates a copy through create and runs it
 * straight away, returning Unit right after the client call is issued.
 */
package app.billing.ack;

import app.billing.client.BillingClient;
import app.billing.params.AcknowledgePurchaseParams;
import app.continuation.ContinuationImpl;
import app.coroutines.Continuation;
import app.functions.Completion;
import X5.Unit;
import app.listeners.AcknowledgeListener;
import app.support.ResultKt;

public final class AcknowledgePurchaseSession extends ContinuationImpl
        implements Completion {

    public final MasterKey listener;
    public final String purchaseToken;
    public final BillingClient billingClient;

    public AcknowledgePurchaseSession(String purchaseToken, BillingClient billingClient, MasterKey listener, Continuation completion) {

        super(2, completion);
        this.purchaseToken = purchaseToken;
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final String token = this.purchaseToken;
        // A null token stops the run with IllegalArgumentException before any params are built or
        // the client is called.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
        params.purchaseToken = token;
        final AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this.listener);
        this.billingClient.acknowledgePurchase(params, acknowledgeListener);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        AcknowledgePurchaseSession session = (AcknowledgePurchaseSession) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        session.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The copy keeps the same token, client and listener and only swaps in the new completion.
        return new AcknowledgePurchaseSession(this.purchaseToken, this.billingClient, this.listener, completion);
    }
}
