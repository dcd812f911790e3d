/*
 * Opens a command connection to the stored endpoint through
 * SessionHolder.session.createCommandConnection and returns that call's result. The l method
 * creates a new instance through q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class CreateCommandConnectionAction extends d6.j_2 implements k6.e_2 {
    public final String endpoint;
    public CreateCommandConnectionAction(String endpoint, b6.c_2 completion) {
        super(2, completion);
        this.endpoint = endpoint;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((CreateCommandConnectionAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The endpoint is carried into the new instance; the value argument is ignored, so the
        // endpoint cannot change between construction and the run.
        return new CreateCommandConnectionAction(this.endpoint, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        return SessionHolder.session.createCommandConnection(this.endpoint);
    }
}
