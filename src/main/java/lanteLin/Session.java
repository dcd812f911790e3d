/*
 * Java handle whose operations are native calls covering pairing (request, code, close) and the
 * command connection. They also cover key and text input, opening apps and URLs, voice start,
 * chunks and end, TV information and text-field status. Most operations return a String result.
 * setListener registers a SessionListener to receive the callbacks declared there. equals,
 * hashCode and toString read no state, because the class holds nothing but refnum.
 */
package lanteLin;

import go.Seq;

import java.util.Arrays;

/**
 * Java handle to a native session identified by refnum. Loading this class initializes
 * LanteLin, and therefore the native side, first.
 */
public final class Session implements Seq.Proxy {
    static {
        LanteLin.touch(); // forces initialization of LanteLin
    }

    private final int refnum;

    /**
     * Wraps an existing native session and registers refnum with Seq.
     */
    public Session(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Asks native code for a new session through __NewSession and tracks the returned refnum.
     */
    public Session() {
        this.refnum = __NewSession();
        Seq.trackGoRef(this.refnum, this);
    }

    private static native int __NewSession();

    public native String closeCommandConnection();

    public native String closePairingConnection();

    public native String createCommandConnection(String deviceIP);

    public native String deleteSingleText();

    public native String endVoice(long sessionID);

    public native String getConnectedTVInfoV2();

    public native TextField getTextFieldStatus();

    public native void initRemoteProtocol(long protocolVersion);

    public native boolean isCommandConnected();

    public native boolean isPaired();

    public native String openAppV1(String urlWithAppId);

    public native String openUrlV2(String urlIn);

    public native String requestPairingConnection(String deviceIP, String deviceName, String deviceID, long protocolVersion);

    public native String searchText();

    public native String sendKey(long keyCode);

    public native String sendKeyDown(long keyCode);

    public native String sendKeyShort(long keyCode);

    public native String sendKeyUp(long keyCode);

    public native String sendPairingCode(String pairingCode);

    public native String sendText(String textIn);

    public native String sendVoiceChunk(byte[] voiceChunk, long sessionID);

    public native void setListener(SessionListener listener);

    public native VoiceSession startVoice();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing an empty array gives the constant 1, the same for every Session.
        return java.util.Arrays.hashCode(new Object[]{
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        // Counts another Seq reference to refnum before returning it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }
}
