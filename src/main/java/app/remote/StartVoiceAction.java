/*
 * Starts a voice session on SessionHolder.session and yields its id as a Long, or null if the
 * session reports an error. Both outcomes are logged under the tag "CCVoice".
 */
package app.remote;

import B0.F0_2;

import lanteLin.VoiceSession;

public final class StartVoiceAction extends d6.j_2 implements k6.e_2 {
    public StartVoiceAction(int arity, b6.c_2 completion) {
        super(arity, completion);
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((StartVoiceAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        return new StartVoiceAction(2, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        VoiceSession voiceSession = SessionHolder.session.startVoice();
        Throwable error = voiceSession.getError();
        if(error != null) {
            W6.a_2.a.Q("CCVoice");
            F0_2.S(error.getMessage());
            // A null result means the start failed, and the error message has already gone to
            // F0_2.S.
            return null;
        }
        W6.a_2.a.Q("CCVoice");
        F0_2.D(new Object[]{new Long(voiceSession.getSessionID())});
        // On success the caller gets the same id that was logged just above, for example 7L.
        return new Long(voiceSession.getSessionID());
    }
}
