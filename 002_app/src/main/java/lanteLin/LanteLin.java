/*
 * Exposes a native library's static entry points to Java: one-time initialization, certificate
 * creation, session creation, a log switch and a set of configurable message strings. It also
 * holds a proxy that lets a listener object held on the native side act as a SessionListener.
 * Loading the class initializes Seq before the native _init runs. The other classes in this
 * package call touch so that this has happened before their own native methods run.
 */
package lanteLin;

import go.Seq;

public abstract class LanteLin {
    static {
        // Order matters: Seq is touched first so its static setup has run before the native _init
        // call.
        Seq.touch(); // forces initialization of Seq
        _init();
    }

    /**
     * The private constructor means the class is only a holder of static methods.
     */
    private LanteLin() {}

    private static native void _init();

    public static native String createCertificate(String certPem, String keyPem);

    /**
     * Each message string is exposed as a native getter and setter pair, one pair per name.
     */
    public static native String getGET_TV_INFORMATION_ERROR_MESSAGE();

    public static native String getNO_TV_DEVICE_PAIRED_ERROR_MESSAGE();

    public static native String getNO_TV_DEVICE_PROTOCOL_ERROR_MESSAGE();

    public static native String getOPEN_APP_FEATURE_SUPPORT_ERROR_MESSAGE();

    public static native String getOPEN_URL_FEATURE_SUPPORT_ERROR_MESSAGE();

    public static native String getPROTOCOL_VERSION_ERROR_MESSAGE();

    public static native String getSUCCESS_MESSAGE();

    public static native String getVOICE_FEATURE_SUPPORT_ERROR_MESSAGE();

    public static native String getVOICE_SESSION_CLOSED_ERROR_MESSAGE();

    public static native Session newSession();

    public static native void setGET_TV_INFORMATION_ERROR_MESSAGE(String v);

    public static native void setLogEnabled(boolean enabled);

    public static native void setNO_TV_DEVICE_PAIRED_ERROR_MESSAGE(String v);

    public static native void setNO_TV_DEVICE_PROTOCOL_ERROR_MESSAGE(String v);

    public static native void setOPEN_APP_FEATURE_SUPPORT_ERROR_MESSAGE(String v);

    public static native void setOPEN_URL_FEATURE_SUPPORT_ERROR_MESSAGE(String v);

    public static native void setPROTOCOL_VERSION_ERROR_MESSAGE(String v);

    public static native void setSUCCESS_MESSAGE(String v);

    public static native void setVOICE_FEATURE_SUPPORT_ERROR_MESSAGE(String v);

    public static native void setVOICE_SESSION_CLOSED_ERROR_MESSAGE(String v);

    // calling this triggers the static initializer above
    public static void touch() {}

    /**
     * Java proxy for a listener object held natively and addressed by refnum; its three callbacks
     * are native, so each call is forwarded to that object.
     */
    public static final class proxySessionListener implements Seq.Proxy, SessionListener {
        private final int refnum;

        /**
         * Registers this proxy under refnum with Seq's reference tracking.
         */
        public proxySessionListener(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public final int incRefnum() {
            // Adds one to Seq's count for refnum before handing the number out, so each handout is
            // counted.
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        @Override
        public native void onError(String message);

        @Override
        public native void onVoiceSearchRunningChanged(boolean activated);

        @Override
        public native void onVolumeChanged(long currentVolume, long maxVolume, boolean muted);
    }
}
