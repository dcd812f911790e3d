package network;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

/* Class that holds a reference to the ConnectivityManager and allows access to it */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    /* Constructor that initializes the ConnectivityManager */
    public ConnectivityHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService("connectivity");
        // Null when the service is missing or of another type; every user of this field must check
        // for null.
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
    }

}
