/*
 * Stand-in for the Go library behind lanteLin.LanteLin (libgojni): a Robolectric shadow that
 * answers LanteLin's native calls the app makes by talking over TCP to the TV, in TvStandIn's
 * line protocol. It keeps the library's single session: the client certificate (an id stored in
 * the app's files directory), the protocol version, the pairing and command connections and the
 * paired state. The TV is dialled at the address the app gives, on the port of the system
 * property "tvstandin.port". Results are LanteLin's strings: the success message, or the error.
 * Registered in src/test/resources/robolectric.properties (instrumentedPackages=lanteLin).
 */
package tvstandin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import lanteLin.LanteLin;
import lanteLin.TextField;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = LanteLin.class, isInAndroidSdk = false)
public class ShadowLanteLin {
	private static final String SUCCESS_MESSAGE = "success";
	private static final String PORT_PROPERTY = "tvstandin.port";

	private static String clientId;
	private static long protocol = 2;
	private static Connection pairingConnection;
	private static Connection commandConnection;
	private static boolean paired;
	private static TextField lastTextField;

	/** One TCP connection to the TV: a request line out, a reply line back. */
	private static final class Connection {
		final Socket socket;
		final BufferedReader reader;
		final PrintWriter writer;

		Connection(String host, String... hello) throws IOException {
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, Integer.parseInt(System.getProperty(PORT_PROPERTY, "-1"))), 3000);
			reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			writer = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
			String reply = request(hello);
			if (!"OK".equals(reply)) {
				close();
				throw new IOException(reply);
			}
		}

		synchronized String request(String... parts) throws IOException {
			StringBuilder line = new StringBuilder();
			for (String part : parts) {
				if (line.length() > 0) line.append(' ');
				line.append(TvStandIn.Companion.encode(part));
			}
			writer.println(line);
			String reply = reader.readLine();
			if (reply == null) throw new IOException("connection closed by the TV");
			return reply;
		}

		boolean isOpen() {
			return !socket.isClosed();
		}

		void close() {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	@Implementation
	protected static void __staticInitializer__() {}

	/** A new app run starts with no session. */
	@Resetter
	public static synchronized void reset() {
		closePairingConnection();
		closeCommandConnection();
		clientId = null;
		protocol = 2;
		paired = false;
		lastTextField = null;
	}

	@Implementation
	protected static String getSUCCESS_MESSAGE() {
		return SUCCESS_MESSAGE;
	}

	@Implementation
	protected static synchronized String createCertificate(String host, String directory) {
		File file = new File(directory, "lantelin-client-id");
		try {
			if (!file.exists()) Files.writeString(file.toPath(), UUID.randomUUID().toString());
			clientId = Files.readString(file.toPath()).trim();
			return SUCCESS_MESSAGE;
		} catch (IOException e) {
			return e.toString();
		}
	}

	@Implementation
	protected static void initRemoteProtocol(long protocolVersion) {
		protocol = protocolVersion;
	}

	@Implementation
	protected static synchronized String requestPairingConnection(String host, String clientName, String serviceName, long protocolVersion) {
		closePairingConnection();
		paired = false;
		try {
			pairingConnection = new Connection(host, "PAIR", String.valueOf(protocolVersion), String.valueOf(clientId), clientName, serviceName);
			return SUCCESS_MESSAGE;
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	@Implementation
	protected static String sendPairingCode(String code) {
		Connection connection = pairingConnection;
		if (connection == null) return "no pairing connection";
		try {
			String reply = connection.request("CODE", code);
			paired = "OK".equals(reply);
			return paired ? SUCCESS_MESSAGE : reply;
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	@Implementation
	protected static boolean isPaired() {
		return paired;
	}

	@Implementation
	protected static synchronized String closePairingConnection() {
		if (pairingConnection != null) pairingConnection.close();
		pairingConnection = null;
		return SUCCESS_MESSAGE;
	}

	@Implementation
	protected static synchronized String createCommandConnection(String host) {
		closeCommandConnection();
		try {
			commandConnection = new Connection(host, "COMMAND", String.valueOf(protocol), String.valueOf(clientId));
			return SUCCESS_MESSAGE;
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	@Implementation
	protected static boolean isCommandConnected() {
		Connection connection = commandConnection;
		return connection != null && connection.isOpen();
	}

	@Implementation
	protected static synchronized String closeCommandConnection() {
		if (commandConnection != null) commandConnection.close();
		commandConnection = null;
		return SUCCESS_MESSAGE;
	}

	private static String command(String... parts) {
		Connection connection = commandConnection;
		if (connection == null) return "no command connection";
		try {
			String reply = connection.request(parts);
			return "OK".equals(reply) ? SUCCESS_MESSAGE : reply;
		} catch (IOException e) {
			connection.close();
			return e.getMessage();
		}
	}

	@Implementation
	protected static String sendKey(long keyCode) {
		return command("KEY", String.valueOf(keyCode));
	}

	@Implementation
	protected static String sendText(String text) {
		return command("TEXT", text);
	}

	@Implementation
	protected static String deleteSingleText() {
		return command("DELETE");
	}

	@Implementation
	protected static String searchText() {
		return command("SEARCH");
	}

	@Implementation
	protected static String openAppV1(String appLink) {
		return command("APP", appLink);
	}

	@Implementation
	protected static String openUrlV2(String url) {
		return command("URL", url);
	}

	/**
	 * Reads the TV's text field. On V2 the call waits (up to a second) until the field differs
	 * from the last one returned, as the library's V2 call does.
	 */
	@Implementation
	protected static TextField getTextFieldStatus() {
		long deadline = System.currentTimeMillis() + 1000;
		TextField textField;
		do {
			textField = readTextField();
			if (protocol != 2 || textField.getError() != null || !textField.equals(lastTextField)) break;
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				break;
			}
		} while (System.currentTimeMillis() < deadline);
		lastTextField = textField;
		return textField;
	}

	private static TextField readTextField() {
		TextField textField = new TextField();
		String reply = command("STATUS");
		String[] parts = reply.split(" ", 5);
		if (parts.length < 4 || !parts[0].equals("STATUS")) {
			textField.setText("");
			textField.setError(new Exception(reply));
			return textField;
		}
		textField.setIsTextFieldFocusedV2Only(parts[1].equals("1"));
		textField.setStartCursorSelectionPosition(Integer.parseInt(parts[2]));
		textField.setEndCursorSelectionPosition(Integer.parseInt(parts[3]));
		textField.setText(parts.length == 5 ? TvStandIn.Companion.decode(parts[4]) : "");
		return textField;
	}
}
