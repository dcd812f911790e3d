/*
 * Handle to a voice session held natively, exposing a session ID and an error through native
 * accessors. equals, hashCode and toString are built from those two values, which are read fresh
 * on each call. Loading the class initializes LanteLin first.
 */
package lanteLin;

import go.Seq;

import java.util.Arrays;

public final class VoiceSession implements Seq.Proxy {
    static {
        LanteLin.touch(); // forces initialization of LanteLin
    }

    private final int refnum;

    public VoiceSession(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a new native object from __New; the returned refnum is tracked with Seq.
     */
    public VoiceSession() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    private static native int __New();

    public final native Exception getError();

    public final native long getSessionID();

    public final native void setError(Exception error);

    public final native void setSessionID(long sessionID);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VoiceSession)) {
            return false;
        }
        VoiceSession that = (VoiceSession) o;
        if (this.getSessionID() != that.getSessionID()) {
            return false;
        }
        Exception e1 = this.getError();
        Exception e2 = that.getError();
        // Null-safe error comparison: both null match, exactly one null does not, and otherwise
        // Exception.equals decides.
        if (e1 == null || e2 == null) {
            if (e1 != e2) return false;
        } else if (!e1.equals(e2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The session ID is boxed to a Long and hashed together with the error, matching the
        // fields that equals checks.
        return java.util.Arrays.hashCode(new Object[]{
                this.getSessionID(),
                this.getError()
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VoiceSession").append("{");
        // Yields text like VoiceSession{SessionID:7,Error:null,} with a trailing comma.
        b.append("SessionID:").append(this.getSessionID()).append(",");
        b.append("Error:").append(this.getError()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
}
