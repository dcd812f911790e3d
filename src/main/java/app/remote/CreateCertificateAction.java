/*
 * Builds a certificate from a name and a secret through the static LanteLin.createCertificate and
 * returns its result unchanged. As in the other actions, l creates a new instance through q and
 * runs t on that instance.
 */
package app.remote;

import lanteLin.LanteLin;

/**
 * Calls the static LanteLin.createCertificate, so it works without touching
 * SessionHolder.session.
 */
public final class CreateCertificateAction extends d6.j_2 implements k6.e_2 {
    public final String name;
    public final String secret;
    public CreateCertificateAction(String name, String secret, b6.c_2 completion) {
        super(2, completion);
        this.name = name;
        this.secret = secret;
    }
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((CreateCertificateAction) this.q((b6.c_2) continuation, (v6.u_2) scope)).t(X5.m_2.a);
    }
    @Override
    public final b6.c_2 q(b6.c_2 completion, Object value) {
        // The copy keeps the same name and secret, so the instance run by l works on the values
        // given to the constructor.
        return new CreateCertificateAction(this.name, this.secret, completion);
    }
    @Override
    public final Object t(Object result) {
        P6.g_2.W(result);
        return LanteLin.createCertificate(this.name, this.secret);
    }
}
