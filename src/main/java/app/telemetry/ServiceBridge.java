/*
 * Dispatcher at the end of the flag flow: a type-1 ReportTask stores config here and calls
 * checkPlayServices, which reflectively asks for Play services availability and then posts a
 * TvRepository object to the listeners.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

import core.AppContext;
import data.TvRepository;

/**
 * Checks Google Play services availability once flags are set and posts the result event.
 */
public final class ServiceBridge extends Dispatcher {
    public SessionState session;
    public ResultCallback callback;
    public FlagHolder config;

    public static void checkPlayServices(final ServiceBridge p) {
        final String accountKey = null;
        // Returns before any work while the key is empty or no flags have been stored.
        if (TextUtils.isEmpty(accountKey) || p.config == null) {
            return;
        }

        // The shared ShapeProvider is created lazily on first use.
        if (ShapeProvider.sharedInstance == null) {
            ShapeProvider.sharedInstance = new ShapeProvider(3);
        }

        ShapeProvider gvs;
        gvs = ShapeProvider.sharedInstance;
        gvs.getClass();

        if (TextUtils.isEmpty(accountKey)) {
            TextUtils.isEmpty(accountKey);
        }

        final Context context = AppContext.context;
        // Any Throwable from the reflective lookup or call is swallowed, so the post below still
        // runs.
        try {
            final Object gmsField = com.google.android.gms.common.d_2.c;
            final Object instance =
                    com.google.android.gms.common.d_2.class.getMethod("getInstance")
                            .invoke(null);
            final Method method = com.google.android.gms.common.d_2.class.getMethod("isGooglePlayServicesAvailable", Context.class);
            final Integer resultCode = (Integer) method.invoke(instance, context);
        } catch (final Throwable e) {
            // Exception while init GMS library.
        }

        p.post(new TvRepository(29));
    }
}
