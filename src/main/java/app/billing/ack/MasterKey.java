/*
 * Carries a key alias and an integer type and serves three roles. As a text Filter it flags a span
 * equal to the alias. As an ErrorSource, throwError raises JsonParseException with the alias as
 * message. Its toString is descriptive only for type 4, which the spec constructor sets, and then
 * reports the alias and whether AndroidKeyStore holds it. AcknowledgePurchaseFlow also uses the
 * alias as its log tag.
 */
package app.billing.ack;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import app.errors.ErrorSource;
import json.JsonParseException;
import app.text.Filter;
import app.text.FilterState;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class MasterKey implements Filter, ErrorSource {

    public final int keyType;
    public final String keyAlias;

    @Override
    public String toString() {
        switch (this.keyType) {
            case 4 : {
                StringBuilder sb2 = new StringBuilder("MasterKey{keyAlias=");
                String keyAlias = this.keyAlias;
                StringBuilder append3 = sb2.append(keyAlias).append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias(keyAlias);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    // An unavailable key store counts as not backed.
                }
                return append3.append(keyStoreBacked).append("}").toString();
            }
            default :
                return super.toString();
        }
    }

    public MasterKey() {
        this.keyType = 0;
        // The no-argument form uses type 0 and this class's name as alias, so toString falls back
        // to Object's form.
        this.keyAlias = MasterKey.class.getName();
    }

    public MasterKey(String keyAlias, int keyType) {

        super();
        this.keyType = keyType;
        this.keyAlias = keyAlias;
    }

    public MasterKey(Object spec, String keyAlias) {

        super();
        this.keyType = 4;
        this.keyAlias = keyAlias;
        // The cast rejects anything but a KeyGenParameterSpec with ClassCastException; the spec
        // itself is not stored.
        KeyGenParameterSpec keyGenParameterSpec = (KeyGenParameterSpec) spec;
    }

    @Override
    public Object unwrap() {
        return this;
    }

    // Marks the state as excluded when the range matches the alias and stops processing.
    @Override
    public boolean filter(CharSequence text, int start, int end, FilterState state) {
        CharSequence range = text.subSequence(start, end);
        boolean equals = TextUtils.equals(range, this.keyAlias);
        if (!equals) {
            return true;
        } else {
            // Keeps the low two bits, clears the rest and sets bit 4: flags 11 (binary 1011)
            // becomes 3 | 4 = 7.
            state.flags = state.flags & 3 | 4;
            return false;
        }
    }

    @Override
    public Object throwError() {
        // Both branches throw the same exception, so the method never returns normally, whatever
        // the type.
        switch (this.keyType) {
            case 2:
                throw new JsonParseException(this.keyAlias);
            default:
                throw new JsonParseException(this.keyAlias);
        }
    }
}
