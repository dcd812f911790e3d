/*
 * Holds the single Session that every action in this package uses, created once when the class
 * loads.
 */
package app.remote;

import lanteLin.LanteLin;
import lanteLin.Session;

public abstract class SessionHolder {
    public static final Session session;
    /**
     * This is a settable hook; RemoteSessionListener forwards voice search changes to it only when
     * it is non-null.
     */
    public static k6.c_2 searchListener;
    static {
        Session created = LanteLin.newSession();
        l6.j_2.e(created, "newSession(...)");
        session = created;
        session.setListener(new RemoteSessionListener());
    }
}
