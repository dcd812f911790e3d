/*
 * Stand-in for the gomobile runtime's go.Seq (the real one loads libgojni and tracks Java proxies
 * of Go objects). Here the Go side is replaced by the lanteLin shadows, so Seq keeps the proxies
 * by reference number and loads nothing.
 */
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {
	private static final Map<Integer, Proxy> proxies = new HashMap<>();

	public interface Proxy {
		int incRefnum();
	}

	public static void touch() {}

	public static synchronized void trackGoRef(int refnum, Proxy proxy) {
		proxies.put(refnum, proxy);
	}

	public static synchronized void incGoRef(int refnum, Proxy proxy) {
		proxies.put(refnum, proxy);
	}
}
