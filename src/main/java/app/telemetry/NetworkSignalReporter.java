package app.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import app.core.AppContext;
import app.device.NetworkStateCallback;
import app.network.ConnectionListener;

import com.google.android.gms.internal.play_billing.t0_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads network connectivity and signal strength information.
 */
public final class NetworkSignalReporter extends Dispatcher {
    static final int DEFAULT_VALUE = 0;
    public ConnectionListener connectionListener;
    public NetworkStateCallback sessionManager;
    public boolean isEnabled;
    public boolean isReporting;
    public String mcc;
    public String operatorName;
    public String mnc;
    public boolean isRegistered;
    public String carrierName;
    public String cellId;
    public String lac;
    public int signalLevel;
    public int networkType;
    public PairSpec stateTracker;

    /**
     * Reads a signal value through its getter, else by key from the toString() output, else by token position.
     * Integer.MAX_VALUE stands for an unknown value; 99 read from the text is treated as unknown.
     */
    public static int readSignalValue(SignalStrength strength, String getterName, String key, int index) {
        int value = Integer.MAX_VALUE;
        try {
            // A missing or throwing getter leaves the value at Integer.MAX_VALUE, so the text
            // parsing below runs.
            value = (Integer) strength.getClass().getMethod(getterName).invoke(strength);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        if (value == Integer.MAX_VALUE) {
            String text = strength.toString();
            int keyIndex = text.indexOf(key.concat("="));
            if (keyIndex != -1) {
                // Skips past "key=": for key "rssi" found at index 10, parsing starts at 10 + 4 +
                // 1 = 15.
                Scanner scanner = new Scanner(text.substring(key.length() + keyIndex + 1));
                if (scanner.hasNextInt()) {
                    value = scanner.nextInt();
                    if (value == 99) {
                        value = Integer.MAX_VALUE;
                    }
                }
            }
        }
        if (value == Integer.MAX_VALUE) {
            // Last resort: the token at the given position, split on single spaces, must parse as
            // a whole integer.
            String[] tokens = strength.toString().split(" ");
            if (tokens.length > index) {
                try {
                    int parsed = Integer.parseInt(tokens[index]);
                    value = parsed != 99 ? parsed : Integer.MAX_VALUE;
                } catch (NumberFormatException e) {
                }
            }
        }
        // Still Integer.MAX_VALUE when the getter, the key and the position all fail.
        return value;
    }

    /**
     * This method is responsible for notifying the event listeners on the created updates of the network signal.
     */
    public static void notifySignalChanged(NetworkSignalReporter telemetry, SignalStrength signalStrength) {
        // Wraps the change in a ReportTask with code 3 and submits it on this reporter.
        telemetry.submit(new ReportTask(telemetry, 3, signalStrength));
    }

    /**
     * Returns true when the network state permission is missing or an active network exists.
     */
    public static boolean isNetworkUnavailable() {
        // A missing permission gives true, the same result as when a network is active.
        if (!t0_2.f("android.permission.ACCESS_NETWORK_STATE"))
            return true;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService("connectivity");
        // Without the connectivity service the result is false.
        if (null == connectivityManager)
            return false;
        try {
            return getTransportType(connectivityManager) != 1;
        } catch (Throwable e) {
            e.toString();
        }
        return false;
    }

    /**
     * Returns 1 for no active network, 3 for Wi-Fi, 4 for cellular and 2 for any other transport.
     */
    public static int getTransportType(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        if (null == network)
            return 1;
        // Capabilities can be null if the network goes away between the two calls, so this is
        // treated as no network.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (null == capabilities) {
            return 1;
        }
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transport reports 3.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 3;
        }
        else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 4;
        }
        else {
            return 2;
        }
    }

    @Override
    public final void addListener(Listener eventListener) {
        super.addListener(eventListener);
        // Runs after registration, so each new listener is followed by an IntSink task with code
        // 2.
        submit(new IntSink(this, 2));
    }

    /**
     * Get the network type of internet connection
     */
    public static int getNetworkType() {
        // A missing permission, a missing service and any failure all give 1, the same code as no
        // active network.
        if (!t0_2.f("android.permission.ACCESS_NETWORK_STATE"))
            return 1;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService("connectivity");
        if (null == connectivityManager)
            return 1;
        try {
            return getTransportType(connectivityManager);
        } catch (Throwable t) {
            t.toString();
        }
        return 1;
    }

    /**
     * Registers a TelephonyCallback on API 31 and above; otherwise, or if that fails, runs the fallback task.
     */
    public final synchronized void registerSignalCallback() {
        // registerTelephonyCallback exists only from API 31. This method is synchronized, so
        // concurrent registrations run one after another.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService("phone");
                // Each call creates a new single-thread executor. The callback instance is shared,
                // and this reporter becomes its listener.
                telephonyManager.registerTelephonyCallback(Executors.newSingleThreadExecutor(), SignalStrengthCallback.getInstance(this));
                return;
            } catch (Throwable e) {
                e.toString();
            }
        }
        // Reached below API 31 or after a failed registration. Runs IntSink code 1 on a newly
        // created single-thread executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new IntSink(this, 1));
        executor.shutdown();
    }
}
