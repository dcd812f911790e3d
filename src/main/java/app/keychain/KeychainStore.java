package app.keychain;

import A.e0_2;

import A6.z_2;

import X5.g_2;

import Y5.x_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import shape.WireDecoder;

import startup.AppContextHolder;

import java.io.IOException;
import java.security.GeneralSecurityException;

import l6.j_2;

import app.billing.ack.c_2;

public final class KeychainStore {
    public static volatile SharedPreferences prefs;
    public static final WireDecoder initLock = new WireDecoder(28);
    public final Object lock;

    
    public KeychainStore() {
        super();
        this.lock = new Object();
    }

    /**
     * Removes the key from the encrypted preferences. Returns true on success.
     */

    public static boolean delete(String key) {
boolean removed;
        try {
            // commit writes synchronously and reports failure as false. Any exception also yields
            // false, so callers never see a throw.
            removed=getPrefs().edit().remove(key).commit();
        } catch (Throwable throwable) {
            Log.e("KeychainSwift", "Keychain delete failed", throwable);
            removed=false;
        }
        return removed;
    }

    /**
     * Lazily opens the encrypted preferences. If they cannot be opened, the
     * preferences file is deleted and opened again.
     */

    public static SharedPreferences getPrefs() throws IOException, GeneralSecurityException {
// Fails fast with IllegalStateException until the application context holder has been filled.
WireDecoder guard=initLock;Context context=AppContextHolder.context;if(context==null)throw new IllegalStateException("AndroidLib not initialized. The library auto-initializes via a ContentProvider; ensure the host app's manifest merging is enabled and the library is on the classpath.".toString());
// Double-checked locking on the volatile field opens the preferences at most once. If opening
// fails, the file is deleted and opened once more, dropping every stored entry. A second failure
// propagates to the caller.
SharedPreferences v=prefs;if(v==null){synchronized(guard){v=prefs;if(v==null){e0_2 builder=new e0_2(context.getApplicationContext());builder.j();c_2 master=builder.e();try{v=Y1.b_2.a(context.getApplicationContext(),master);}catch(Throwable t){context.getApplicationContext().deleteSharedPreferences("com.androidlib.keychain");v=Y1.b_2.a(context.getApplicationContext(),master);}prefs=v;}}}return v;
    }

    /**
     * Stores the Base64 form of the value's UTF-8 bytes under the key in place
     * of its old value, holding the store's lock.
     */
    public static void set(KeychainStore store, String value, String key) {
        j_2.f(value, "value");
        byte[] bytes = value.getBytes(t6.a_2.a);
        j_2.e(bytes, "getBytes(...)");
        // The lock is per instance, so two stores do not exclude each other around the same key.
        synchronized (store.lock) {
            // Flag 2 is NO_WRAP, so the text has no line breaks. read decodes with the same flag.
            String encoded = Base64.encodeToString((byte[])bytes, (int)2);
            g_2[] arrayOfKeyValuePair = new g_2[4];
            arrayOfKeyValuePair[0] = new g_2("kSecClass", "kSecClassGenericPassword");
            arrayOfKeyValuePair[1] = new g_2("kSecAttrAccount", key);
            arrayOfKeyValuePair[2] = new g_2("kSecValueData", encoded);
            int n = KeychainAccessibility.defaultAccessibility.ordinal();
            // Guards the mapping below: an ordinal outside 0..4 throws z_2.
            if (n < 0 || n > 4) {
                throw new z_2();
            }
            // Maps ordinals 0..4 to attribute names in the enum's declaration order.
            String accStr = n != 0 ? (n != 1 ? (n != 2 ? (n != 3 ? "kSecAttrAccessibleWhenPasscodeSetThisDeviceOnly" : "kSecAttrAccessibleAfterFirstUnlockThisDeviceOnly") : "kSecAttrAccessibleAfterFirstUnlock") : "kSecAttrAccessibleWhenUnlockedThisDeviceOnly") : "kSecAttrAccessibleWhenUnlocked";
            arrayOfKeyValuePair[3] = new g_2("kSecAttrAccessible", accStr);
            x_2.b0(arrayOfKeyValuePair);
            try {
                // The new value replaces the old one in a single commit, so a failed write leaves the
                // old value in place. The failure is only logged.
                KeychainStore.getPrefs().edit().putString(key, encoded).commit();
            }
            catch (Throwable t) {
                Log.e((String)"KeychainSwift", (String)((Object)"Keychain set failed"), (Throwable)t);
            }
        }
    }

    /**
     * Looks the key up under the lock. Returns null when it is missing or
     * cannot be read.
     */
    public final String read(String key) {
        // The lock covers only the lookup. The UTF-8 conversion below runs outside it.
        byte[] decoded;
        g_2[] arrayOfKeyValuePair;
        synchronized (this.lock) {
            arrayOfKeyValuePair = new g_2[4];
            arrayOfKeyValuePair[0] = new g_2("kSecClass", "kSecClassGenericPassword");
            arrayOfKeyValuePair[1] = new g_2("kSecAttrAccount", key);
            arrayOfKeyValuePair[2] = new g_2("kSecMatchLimit", "kSecMatchLimitOne");
            arrayOfKeyValuePair[3] = new g_2("kSecReturnData", Boolean.TRUE);
            x_2.b0(arrayOfKeyValuePair);
            try {
                String s = KeychainStore.getPrefs().getString(key, null);
                decoded = s != null ? Base64.decode(s, 2) : null;
            }
            catch (Throwable t) {
                Log.e((String)"KeychainSwift", (String)((Object)"Keychain get failed"), (Throwable)t);
                decoded = null;
            }
        }
        byte[] data = decoded;
        if (data == null) {
            return null;
        }
        String result = null;
        // A conversion failure is ignored and yields null, the same as a missing key.
        try {
            result = new String(data, t6.a_2.a);
        }
        catch (Throwable t) {
        }
        return result;
    }
}
