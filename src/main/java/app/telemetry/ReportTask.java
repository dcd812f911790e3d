/*
 * Single runnable whose integer type picks the work: diagnostics capture (0), storing flags and
 * detaching a callback (1), recording an activity name (2), refreshing cell and signal state (3),
 * posting a tracker event (4), setting tracker state (5), delivering one value to one listener
 * (6), fanning a post out to a Dispatcher's listeners (7), and handing a tracker state to a
 * listener (default). Types 7 and 6 work as a pair: the fan-out task submits one type-6 task per
 * listener with itself as target, and each of those reads the shared payload back. Target and
 * payload are cast per case, so a pair of the wrong classes throws ClassCastException.
 */
package app.telemetry;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.t0_2;

import base.ServiceLocator;
import core.AppContext;
import shape.WireDecoder;
import util.EnumUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runnable whose work is selected by {@code type}.
 */
public final class ReportTask extends SafeRunnable {
    /**
     * Chooses the branch in runSafely; 0 to 7 have their own cases and any other value, such as 8,
     * uses the default delivery.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * General constructor whose target and payload meaning depends on type, for example
     * Dispatcher.post builds (dispatcher, 7, value).
     */
    public ReportTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Delivers a tracker state to a listener.
    public ReportTask(Listener payload, TrackerState target) {
        // Type 8 has no case of its own, so it runs the default branch, which casts target to
        // TrackerState and payload to Listener.
        this.type = 8;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void runSafely() {
        switch (type) {
            case 0: { // captures diagnostics
                HashMap<String, String> deviceInfo = new HashMap<>();

                // Each probe is guarded on its own, so a RuntimeException in one leaves the
                // entries of the others in place.
                try {
                    long maxJvmHeap = Runtime.getRuntime().maxMemory();
                    deviceInfo.put("mem.java.max", Long.toString(maxJvmHeap));
                } catch (RuntimeException e) {
                    String stack = Log.getStackTraceString(e);
                }

                try {
                    Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                    Debug.getMemoryInfo(memoryInfo);
                    // getTotalPss reports kilobytes; multiplying by 1024L gives bytes in long
                    // arithmetic, e.g. 51200 becomes 52428800.
                    long pssBytes = memoryInfo.getTotalPss() * 1024L;
                    deviceInfo.put("mem.pss", Long.toString(pssBytes));
                } catch (RuntimeException e) {
                    String stack = Log.getStackTraceString(e);
                }

                StateTracker stateTracker = (StateTracker) AppServices.getInstance().stateTracker;
                TrackerState currentState = (TrackerState) stateTracker.currentState;
                // A missing tracker state counts as stage 1; stages 1, 2 and 3 map to -1, 0 and 2,
                // and any other stage reaches throw null, which raises a NullPointerException.
                int baseState = currentState == null ? 1 : currentState.stage;
                int mappedState;
                switch (baseState) {
                    case 1: mappedState = -1; break;
                    case 2: mappedState = 0; break;
                    case 3: mappedState = 2; break;
                    default: throw null;
                }
                deviceInfo.put("application.state", Integer.toString(mappedState));

                NetworkSignalReporter signalReporter = (NetworkSignalReporter) AppServices.getInstance().networkReporter;
                signalReporter.getClass();
                // The static network type is turned into a number by EnumUtil.ordinal before it is
                // stored under net.status.
                int netTypeEnum = NetworkSignalReporter.getNetworkType();
                deviceInfo.put("net.status", Integer.toString(EnumUtil.ordinal(netTypeEnum)));

                OrientationTracker orientationTracker = (OrientationTracker) AppServices.getInstance().orientationTracker;
                int orientationValue = orientationTracker.orientation;
                deviceInfo.put("orientation", Integer.toString(orientationValue));

                final String UNITS = "kB";
                // Matches status lines such as "VmRSS:   12345 kB", capturing the suffix in group
                // 1 and the digits in group 2; the stored value keeps the kB count as read.
                Pattern pattern = Pattern.compile(
                        "^Vm(RSS|Size|Peak):\\s+(\\d+)\\s+".concat(UNITS).concat("$"));

                // The status file is found through this process's own pid under /proc.
                File proc = new File("/proc/" + Integer.toString(android.os.Process.myPid()));
                File status = new File(proc, "status");
                FileInputStream fileReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileReader = new FileInputStream(status);
                    bufferedReader = new BufferedReader(new InputStreamReader(fileReader));

                    // Reads to end of file; lines that do not match add nothing, and a repeated
                    // metric line would overwrite the earlier value.
                    for (String line = bufferedReader.readLine();
                         line != null;
                         line = bufferedReader.readLine()) {
                        Matcher matcher = pattern.matcher(line);
                        if (matcher.find()) {
                            final int NUM_GROUPS = 2; // 1: metric type (Peak, Size, RSS), 2: value
                            String metric = matcher.group(1);
                            String metricValue = matcher.group(NUM_GROUPS);
                            if (!TextUtils.isEmpty(metric) && !TextUtils.isEmpty(metricValue)) {
                                String metricKey;
                                // RSS, Size and Peak map to mem.rss, mem.virt and mem.virt.max;
                                // e.g. "VmPeak:   400000 kB" stores "400000" under mem.virt.max.
                                switch (metric) {
                                    case "RSS": metricKey = "mem.rss"; break;
                                    case "Size": metricKey = "mem.virt"; break;
                                    case "Peak": metricKey = "mem.virt.max"; break;
                                    default: metricKey = null;
                                }
                                if (metricKey != null) {
                                    deviceInfo.put(metricKey, metricValue);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    String stack = Log.getStackTraceString(e);
                } finally {
                    // Closing in finally releases the file even when reading fails, and the file
                    // stream is closed even if the reader was never built.
                    ServiceLocator.closeQuietly(fileReader);
                    ServiceLocator.closeQuietly(bufferedReader);
                }

                File dataDir = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDir.getPath());
                // Byte sizes are block counts times block size in long arithmetic, e.g. 1000000
                // available blocks of 4096 bytes give 4096000000 free.
                long blockSize = statFs.getBlockSizeLong();
                deviceInfo.put("disk.size.free", Long.toString(statFs.getAvailableBlocksLong() * blockSize));
                File totalDir = Environment.getDataDirectory();
                StatFs totalStat = new StatFs(totalDir.getPath());
                long totalBlockSize = totalStat.getBlockSizeLong();
                deviceInfo.put("disk.size.total", Long.toString(totalStat.getBlockCountLong() * totalBlockSize));

                final CrashHandler crashHandler = (CrashHandler) AppServices.getInstance().crashHandler;
                ((Throwable) payload).getClass();
                crashHandler.getClass();
                Collections.emptyList();
                // A WireDecoder object is posted through the crash handler's Dispatcher.post, so
                // it reaches the handler's listeners as queued type-7 work.
                crashHandler.post(new WireDecoder(29));

                // Target holds the property map given to the five-argument error constructor.
                Map<?, ?> agentProps = (Map<?, ?>) target;
                if (agentProps.isEmpty()) {
                    synchronized (StateCollector.class) {
                    }
                } else {
                    synchronized (StateCollector.class) {
                    }
                }
                return;
            }

            case 1: {
                // Stores the new flags and detaches the callback from the session.
                FlagHolder holder = (FlagHolder)payload;
                boolean enable = holder.value;
                ResultCallback listener = (ResultCallback)target;

                // Flags are stored on the bridge before checkPlayServices runs, since that method
                // returns at once while config is null.
                listener.target.config = holder;
                ServiceBridge.checkPlayServices(listener.target);

                SessionState core = listener.target.session;
                ResultCallback receiver = listener.target.callback;
                core.getClass();
                final int REMOVE = 1;
                // The callback is taken off the session through a queued ListenerUpdate with
                // action 1 instead of editing the listener set directly.
                core.submit(new ListenerUpdate(core, receiver, REMOVE));
                break;
            }
            case 2: {
                final StateEventHandler data = (StateEventHandler)target;
                // Only the first activity name is kept: once the session has one, later events
                // return here.
                if (((SessionState) data.target).activityName != null) {
                    return;
                }

                final FloatSink status = (FloatSink)payload;

                // Events whose type EnumUtil.isEqual does not match 1 are ignored.
                if (!EnumUtil.isEqual(status.type, 1)) {
                    return;
                }

                final String activityName = status.extras.getString("activity_name"); // Activity tracking bundle key name
                final SessionState session = (SessionState) data.target;
                session.activityName = activityName;

                // After the name is stored the session is refreshed, then its event handler is
                // queued for removal from the orientation tracker's listeners.
                SessionState.refresh(session);
                OrientationTracker receiver = session.orientationTracker;
                StateEventHandler sender = session.eventHandler;

                receiver.getClass();
                final int REMOVE = 1;
                receiver.submit(new ListenerUpdate(receiver, sender, REMOVE));
                break;
            }
            case 3: {
                NetworkSignalReporter srr = (NetworkSignalReporter)target;

                srr.getClass();

                String networkOperatorName;
                String mcc;
                String mnc;
                String lac;
                String cellID;
                int ss;

                // networkOperatorName, mcc, mnc and lac receive, in that order, the network
                // operator name, network operator, SIM operator and SIM operator name.
                TelephonyManager tm = (TelephonyManager)
                        AppContext.context.getSystemService("phone");
                networkOperatorName = tm.getNetworkOperatorName();
                mcc = tm.getNetworkOperator();
                mnc = tm.getSimOperator();
                lac = tm.getSimOperatorName();
                // The SIM carrier id name is read only from API 28; older levels, a missing method
                // or a null name all leave cellID empty.
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        CharSequence cc = tm.getSimCarrierIdName();
                        cellID = cc == null ? "" : cc.toString();
                    } catch (NoSuchMethodError e) {
                        cellID = "";
                    }
                } else {
                    cellID = "";
                }
                int networkType;
                try {
                    int davBuildVersion = Build.VERSION.SDK_INT;
                    // When the call with READ_PHONE_STATE returns true the data network type is
                    // read; otherwise getNetworkType is used below API 30 and 0 from API 30 on,
                    // and a SecurityException also gives 0.
                    if (t0_2.f("android.permission.READ_PHONE_STATE")) { //NON-NLS
                        networkType = tm.getDataNetworkType();
                    } else if (davBuildVersion < 30) {
                        networkType = tm.getNetworkType();
                    } else {
                        networkType = 0;
                    }
                } catch (SecurityException e) {
                    networkType = 0;
                }
                // The type number is kept as text, e.g. 13 becomes "13", so it can be compared
                // with carrierName.
                String carrier = Integer.toString(networkType);

                SignalStrength signalStrength = (SignalStrength) payload;
                // With no new SignalStrength the stored signalLevel is reused, so only the
                // operator fields can cause a change.
                if (signalStrength == null) {
                    ss = srr.signalLevel;
                } else {
                    // Integer.MAX_VALUE marks no reading; from API 29 the first cell entry whose
                    // dBm differs from it is taken.
                    ss = Integer.MAX_VALUE;
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            for (CellSignalStrength cssi : signalStrength.getCellSignalStrengths()) {
                                ss = cssi.getDbm();
                                if (ss != Integer.MAX_VALUE) {
                                    break;
                                }
                            }
                        } catch (NoSuchMethodError e) {
                        }
                    }
                    // Fall back when no cell reported a valid dBm value.
                    if (ss == Integer.MAX_VALUE) {
                        try {
                            // Otherwise a public getDbm is invoked by reflection; if lookup or
                            // invocation fails, radio-specific readings are tried.
                            ss =
                                    (Integer) signalStrength
                                            .getClass()
                                            .getMethod("getDbm") //NON-NLS
                                            .invoke(signalStrength);
                        } catch (NoSuchMethodException
                                 | IllegalAccessException
                                 | InvocationTargetException e) {

                            // Signal strength not available from API [dbm].
                            if (signalStrength.isGsm()) {
                                // The GSM chain tries LTE, then TD-SCDMA, then WCDMA through
                                // parseSignalLevel; a TD-SCDMA value above -25 or below -110 also
                                // moves on to WCDMA.
                                ss =
                                        NetworkSignalReporter.parseSignalLevel(
                                                signalStrength, "getLteDbm", "rsrp", 9); // NON-NLS
                                if (ss == Integer.MAX_VALUE) {
                                    ss =
                                            NetworkSignalReporter.parseSignalLevel(
                                                    signalStrength, "getTdScdmaDbm", "mTdscdma", 14); // NON-NLS
                                    if (ss > -25 || ss == Integer.MAX_VALUE || ss < -110) {
                                        ss =
                                                NetworkSignalReporter.parseSignalLevel(
                                                        signalStrength, "getWcdmaDbm", "mWcdma", 17); // NON-NLS
                                        if (ss == Integer.MAX_VALUE) {
                                            // Last resort: strength 99 or -1 leaves -1, otherwise
                                            // dBm is -113 plus twice the level, e.g. level 10
                                            // gives -93.
                                            ss = -1;
                                            int level = signalStrength.getGsmSignalStrength();
                                            if ((level == 99 ? -1 : level) != -1) {
                                                ss = -113 + 2 * level;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // CDMA dBm is used unless EVDO is not -120 and CDMA is -120 or at
                                // least EVDO; e.g. CDMA -90 and EVDO -100 yield -100.
                                int cdmaDbm = signalStrength.getCdmaDbm();
                                int evdoDbm = signalStrength.getEvdoDbm();
                                ss = cdmaDbm;
                                if (evdoDbm != -120 && (cdmaDbm == -120 || cdmaDbm >= evdoDbm)) {
                                    ss = evdoDbm;
                                }
                            }
                        }
                    }
                }

                // Any difference in the seven compared values sets isReporting and overwrites all
                // of them, so the stored snapshot matches this reading.
                if (!TextUtils.equals(srr.operatorName, networkOperatorName)
                        || !TextUtils.equals(srr.mcc, mcc)
                        || !TextUtils.equals(srr.mnc, mnc)
                        || !TextUtils.equals(srr.cellId, cellID)
                        || !TextUtils.equals(srr.lac, lac)
                        || !TextUtils.equals(srr.carrierName, carrier)
                        || srr.signalLevel != ss) {
                    srr.isReporting = true;
                    srr.operatorName = networkOperatorName;
                    srr.mcc = mcc;
                    srr.mnc = mnc;
                    srr.cellId = cellID;
                    srr.lac = lac;
                    srr.carrierName = carrier;
                    srr.signalLevel = ss;
                }

                // An IntSink with code 3 is queued on the reporter whether or not anything
                // changed.
                srr.submit(new IntSink(srr, 3));
            }
            break;
            case 4: {
                // Whether or not the session count state matches 1, a TrackerEvent(3) is built and
                // posted to the owner's listeners through Dispatcher.post.
                boolean isActive = EnumUtil.isEqual(((SessionCountEvent)payload).state, 1);
                ForwardingListener listener = (ForwardingListener)target;
                TrackerEvent event;
                if (isActive) {
                    Object state = listener.owner.currentState;
                    event = new TrackerEvent(3);
                } else {
                    Object state = listener.owner.currentState;
                    event = new TrackerEvent(3);
                }
                Dispatcher owner = listener.owner;
                int counter = StateTracker.counter;
                owner.post(event);
                break;
            }
            case 5: {
                // Updates the forwarding owner's state during service operation.
                ForwardingListener lt = (ForwardingListener)target;
                // The payload must be a FlagHolder; it replaces the owner's currentState with no
                // other step.
                lt.owner.currentState = (FlagHolder)payload;
                break;
            }
            case 6: {
                Listener listener = (Listener)payload;
                // Target is the type-7 task that queued this one, so the listener receives that
                // task's payload, the value given to Dispatcher.post.
                Object o = ((ReportTask)target).payload;
                listener.onResult(o);
                break;
            }
            case 7: { // delivers the payload to every registered listener
                Dispatcher dispatcher = (Dispatcher)target;
                // The set is read on the dispatcher's own task and one delivery per listener is
                // queued rather than called inline; e.g. three listeners queue three type-6 tasks.
                for (Listener l : dispatcher.listeners) {
                    dispatcher.submit(new ReportTask(this, 6, l));
                }
                break;
            }

            default: {
                // Reached by the type-8 constructor: the tracker state is passed straight to the
                // listener's onResult.
                final TrackerState state = (TrackerState)target;
                ((Listener) payload).onResult(state);
            }
        }
    }

    /**
     * Error-report constructor: the throwable becomes the payload and the property map the target
     * of a type-0 diagnostics task.
     */
    public ReportTask(String name, long timestamp, String message, Throwable error, HashMap properties) {
        this.type = 0;
        this.payload = error;
        this.target = properties;
    }
}
