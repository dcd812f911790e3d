/*
 * Sends a key-down for the stored keyCode through SessionHolder.session.sendKeyDown and returns
 * that call's result. The l method creates a new instance through q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class SendKeyDownAction extends d6.j_2 implements k6.e_2 {
    public final int keyCode;
    public SendKeyDownAction(int keyCode, b6.c_2 completion) {
        super(2, completion);
        this.keyCode = keyCode;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((SendKeyDownAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The new instance keeps the same keyCode; the value argument is ignored.
        return new SendKeyDownAction(this.keyCode, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        return SessionHolder.session.sendKeyDown(this.keyCode);
    }
}
