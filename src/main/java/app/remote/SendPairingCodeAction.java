/*
 * Sends the stored pairingCode through SessionHolder.session.sendPairingCode and returns that
 * call's result. The l method creates a new instance through q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class SendPairingCodeAction extends d6.j_2 implements k6.e_2 {
    public final String pairingCode;
    public SendPairingCodeAction(String pairingCode, b6.c_2 completion) {
        super(2, completion);
        this.pairingCode = pairingCode;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((SendPairingCodeAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The new instance keeps the same pairingCode, so the code sent is the one given at
        // construction.
        return new SendPairingCodeAction(this.pairingCode, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        return SessionHolder.session.sendPairingCode(this.pairingCode);
    }
}
