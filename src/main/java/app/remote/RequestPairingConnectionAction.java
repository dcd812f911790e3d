/*
 * Requests a pairing connection through SessionHolder.session with a host, an appId, a token and a
 * timeout, and returns the session's result unchanged. The l method creates a new instance through
 * q and runs t on it.
 */
package app.remote;

import lanteLin.Session;

public final class RequestPairingConnectionAction extends d6.j_2 implements k6.e_2 {
    public final String appId;
    public final String host;
    public final String token;
    public final long timeout;
    public RequestPairingConnectionAction(String host, String appId, String token, long timeout, b6.c_2 completion) {
        super(2, completion);
        this.host = host;
        this.appId = appId;
        this.token = token;
        this.timeout = timeout;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((RequestPairingConnectionAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // Arguments follow the constructor order of host, appId, token and timeout, not the field
        // order. Swapping host and appId here would silently pass each value to the other
        // parameter, since both are Strings.
        return new RequestPairingConnectionAction(this.host, this.appId, this.token, this.timeout, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        Session session = SessionHolder.session;
        Session current = SessionHolder.session;
        // The session call takes host, appId, token and timeout in that order.
        return current.requestPairingConnection(this.host, this.appId, this.token, this.timeout);
    }
}
