/*
 * Acknowledges a billing purchase as a coroutine step. invokeSuspend reads the purchase token from
 * the purchase's JSON. Only when the billing client exists and reports ready does it launch an
 * AcknowledgePurchaseSession, in a new scope built from Key.INSTANCE, to send the acknowledgement;
 * otherwise it logs under the MasterKey's alias and finishes. invoke builds a fresh copy through
 * create and runs it at once, and create copies the listener, purchase and client into that copy,
 * so each run works on its own instance.
 */
package app.billing.ack;

import android.util.Log;

import app.billing.client.BillingClient;
import app.continuation.ContinuationImpl;
import app.coroutines.Continuation;
import app.functions.Completion;
import X5.Unit;
import app.scheduling.DispatcherContext;
import app.scheduling.Key;
import app.scope.CoroutineScopeKt;
import app.scope.Dispatchers;
import app.support.ResultKt;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

public final class AcknowledgePurchaseFlow extends ContinuationImpl
        implements Completion {

    public final BillingClient billingClient;
    public final MasterKey listener;
    public final Purchase purchase;

    public AcknowledgePurchaseFlow(MasterKey listener, Purchase purchase, BillingClient billingClient, Continuation completion) {

        super(2, completion);
        this.listener = listener;
        this.purchase = purchase;
        this.billingClient = billingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final MasterKey listener = this.listener;
        JSONObject json = this.purchase.c;
        // The "token" field wins when present; the fallback is the "purchaseToken" field, so
        // either key in the purchase JSON can supply the token.
        final String token = json.optString("token", json.optString("purchaseToken"));
        final BillingClient billingClient = this.billingClient;
        // Both checks guard the launch; a null or not-ready client only produces a debug log, and
        // the flow still returns Unit.
        if (billingClient != null && billingClient.isReady()) {
            final DispatcherContext ioDispatcher = Dispatchers.IO;
            CoroutineScopeKt.launch(CoroutineScopeKt.createScope(Key.INSTANCE), null, null,
                    new AcknowledgePurchaseSession(token, billingClient, listener, null), 3);
        } else {
            Log.d(listener.keyAlias, "acknowledgePurchase Error: billingClient is Null or Not Ready");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        AcknowledgePurchaseFlow flow = (AcknowledgePurchaseFlow) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Purchase purchase = this.purchase;
        BillingClient billingClient = this.billingClient;
        return new AcknowledgePurchaseFlow(this.listener, purchase, billingClient, completion);
    }
}
