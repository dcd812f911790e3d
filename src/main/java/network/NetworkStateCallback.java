package network;

import android.net.ConnectivityManager;
import android.net.Network;

import channels.CoroutineScope;

import coroutines.BuildersKt;

import intrinsics.Intrinsics;

/* Implements the NetworkCallback to track network state changes */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Every callback below launches a separate coroutine in this scope and returns without waiting
     * for it.
     */
    public final CoroutineScope scope;

    /* Constructor that accepts a coroutine scope for launching tasks */
    public NetworkStateCallback(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * In each launch the trailing 3 marks both null arguments as omitted, so their defaults apply.
     */
    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // Launch a coroutine to handle network availability
        BuildersKt.launch(scope, null, null, new NetworkAvailable(scope, null), 3);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        // Launch a coroutine to handle when the network is unavailable
        BuildersKt.launch(scope, null, null, new NetworkUnavailable(scope, null), 3);
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        // maxMsToLive is passed to super but not to the launched handler, which only records the
        // state.
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLosing(network, maxMsToLive);
        // Launch a coroutine to handle network losing connectivity
        BuildersKt.launch(scope, null, null, new NetworkLosing(scope, null), 3);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        // Launch a coroutine to handle network loss
        BuildersKt.launch(scope, null, null, new NetworkLost(scope, null), 3);
    }
}
