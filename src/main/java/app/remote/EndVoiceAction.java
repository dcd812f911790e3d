/*
 * Ends a voice session for the stored sessionId. The t method passes the tag "CCVoice" to
 * W6.a_2.a.Q, hands the id boxed as a Long to F0_2.D, then returns the result of
 * SessionHolder.session.endVoice.
 */
package app.remote;

import B0.F0_2;

public final class EndVoiceAction extends d6.j_2 implements k6.e_2 {
    public final long sessionId;
    public EndVoiceAction(long sessionId, b6.c_2 completion) {
        super(2, completion);
        this.sessionId = sessionId;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((EndVoiceAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The new instance keeps the same sessionId.
        return new EndVoiceAction(this.sessionId, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        W6.a_2.a.Q("CCVoice");
        F0_2.D(new Long(this.sessionId));
        return SessionHolder.session.endVoice(this.sessionId);
    }
}
