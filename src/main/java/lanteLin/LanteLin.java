/*
 * Exposes static native calls for a TV remote session: pairing, opening and closing the pairing
 * and command connections, sending keys and text, opening apps and URLs, and reading the text
 * field state. Most calls return a String result. The paired get and set methods read and replace
 * named message strings on the native side.
 */
package lanteLin;

import go.Seq;

public abstract class LanteLin {
	
	static { Seq.touch(); _init(); }
	
	/**
	 * Together with the abstract modifier, this keeps the class a holder of static calls only.
	 */
	private LanteLin() {} // uninstantiable
	
	// touch is called from other bound packages.
	public static void touch() {}
	
	private static native void  _init();
	
	public static native String closeCommandConnection();
	public static native String closePairingConnection();
	public static native String createCertificate(String host, String directory);
	public static native String createCommandConnection(String host);
	public static native String deleteSingleText();
	public static native String getConnectedTVInfoV2();
	public static native String getGET_TV_INFORMATION_ERROR_MESSAGE();
	public static native String getNO_TV_DEVICE_PAIRED_ERROR_MESSAGE();
	public static native String getNO_TV_DEVICE_PROTOCOL_ERROR_MESSAGE();
	public static native String getOPEN_APP_FEATURE_SUPPORT_ERROR_MESSAGE();
	public static native String getOPEN_URL_FEATURE_SUPPORT_ERROR_MESSAGE();
	public static native String getPROTOCOL_VERSION_ERROR_MESSAGE();
	public static native String getSUCCESS_MESSAGE();
	public static native TextField getTextFieldStatus();
	public static native void    initRemoteProtocol(long protocol);
	public static native boolean isCommandConnected();
	public static native boolean isPaired();
	public static native String openAppV1(String appLink);
	public static native String openUrlV2(String url);
	public static native String requestPairingConnection(String host, String clientName, String serviceName, long protocolVersion);
	public static native String searchText();
	/**
	 * Sends a single key code. The separate down and up variants below let a caller send a press
	 * and a release as two calls.
	 */
	public static native String sendKey(long keyCode);
	public static native String sendKeyDown(long keyCode);
	public static native String sendKeyUp(long keyCode);
	public static native String sendPairingCode(String code);
	public static native String sendText(String text);
	public static native void   setGET_TV_INFORMATION_ERROR_MESSAGE(String message);
	public static native void   setNO_TV_DEVICE_PAIRED_ERROR_MESSAGE(String message);
	public static native void   setNO_TV_DEVICE_PROTOCOL_ERROR_MESSAGE(String message);
	public static native void   setOPEN_APP_FEATURE_SUPPORT_ERROR_MESSAGE(String message);
	public static native void   setOPEN_URL_FEATURE_SUPPORT_ERROR_MESSAGE(String message);
	public static native void   setPROTOCOL_VERSION_ERROR_MESSAGE(String message);
	public static native void   setSUCCESS_MESSAGE(String message);
}
