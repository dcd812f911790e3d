/*
 * Recognises SSL sockets by a class-name prefix fixed in the constructor and builds a
 * ConscryptSocketAdapter for the ones it accepts. Variant 1 selects the com.google.android.gms
 * Conscrypt package; any other value uses this class's own name. matchesSocket tests a socket
 * against the prefix, and buildSocketAdapter finds the OpenSSLSocketImpl class in the socket's
 * hierarchy and hands it to the adapter.
 */
package app.billing.ack;

import app.strings.StringsKt;
import app.support.ConscryptSocketAdapter;
import app.support.SocketAdapter;
import app.support.SocketAdapterFactory;

import javax.net.ssl.SSLSocket;

public final class ConscryptPlatform implements SocketAdapterFactory {

    public final String packagePrefix;

    public ConscryptPlatform(int variant) {

        switch (variant) {
            case 1:
                this.packagePrefix = "com.google.android.gms.org.conscrypt";
                return;
            default:
                this.packagePrefix = ConscryptPlatform.class.getName();
                return;
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Appending "." keeps sibling packages out: "com.google.android.gms.org.conscrypt.X"
        // matches, but "com.google.android.gms.org.conscryptx.X" does not.
        return StringsKt.startsWith(sslSocket.getClass().getName(), this.packagePrefix + ".", false);
    }

    @Override
    public SocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class socketClass = sslSocket.getClass();
        Class cls = socketClass;
        // Walks up from the concrete class until the simple name is OpenSSLSocketImpl; running
        // past the top of the hierarchy without a match throws AssertionError.
        while (true) {
            String simpleName = cls.getSimpleName();
            boolean equals = simpleName.equals("OpenSSLSocketImpl");
            if (equals) {
                break;
            }
            cls = cls.getSuperclass();
            if (cls == null) {
                AssertionError assertionError = new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
                throw assertionError;
            }
        }
        return new ConscryptSocketAdapter(cls);
    }
}
