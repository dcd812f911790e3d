/*
 * Starts the remote protocol on SessionHolder.session with the stored protocolId. The l method
 * creates a new instance through q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class InitRemoteProtocolAction extends d6.j_2 implements k6.e_2 {
    public final long protocolId;
    public InitRemoteProtocolAction(long protocolId, b6.c_2 completion) {
        super(2, completion);
        this.protocolId = protocolId;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((InitRemoteProtocolAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        return new InitRemoteProtocolAction(this.protocolId, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        SessionHolder.session.initRemoteProtocol(this.protocolId);
        // The return value of initRemoteProtocol is discarded, so every caller gets X5.m_2.a,
        // whatever the session did.
        return X5.m_2.a;
    }
}
