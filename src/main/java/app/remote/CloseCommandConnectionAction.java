/*
 * Closes the command connection on the shared SessionHolder.session and returns that call's
 * result. The l method builds a new instance through q and runs t on it, so each call works on its
 * own copy.
 */
package app.remote;

import lanteLin.Session;

public final class CloseCommandConnectionAction extends d6.j_2 implements k6.e_2 {
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((CloseCommandConnectionAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The value argument is ignored; only the completion is kept, with arity 2.
        return new CloseCommandConnectionAction(2, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        return SessionHolder.session.closeCommandConnection();
    }
    public CloseCommandConnectionAction(int arity, b6.c_2 completion) {
        super(arity, completion);
    }
}
