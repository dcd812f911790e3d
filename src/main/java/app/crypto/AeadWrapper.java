/*
 * Implements Aead over a set of keys held in a MultiHolder. Encryption uses the entry in the
 * holder's secondary slot and joins its output prefix with that primitive's ciphertext. Decryption
 * first tries keys found by the ciphertext's first five bytes, then keys listed under the raw
 * prefix, and returns the first plaintext that works. The constructor stores the same codec in
 * both monitor fields, and each operation calls its monitor on success and on failure.
 */
package app.crypto;

import app.telemetry.ByteArrayCodec;

import com.google.android.gms.internal.play_billing.j1_2;

import app.holder.MultiHolder;

import internal.MonitoringClient;
import internal.MonitoringRegistry;
import internal.MonitoringUtil;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import keyset.Aead;
import keyset.KeyEntry;
import keyset.OutputPrefixes;

import monitoring.MonitoringAnnotations;

public final class AeadWrapper implements Aead {
    public final MultiHolder keysetHandle;
    public final ByteArrayCodec encryptMonitor;
    public final ByteArrayCodec decryptMonitor;

    public AeadWrapper(MultiHolder keysetHandle) {
        this.keysetHandle = keysetHandle;
        // Monitoring setup runs only when the holder's tertiary slot has at least one annotation
        // entry.
        boolean hasAnnotations = !((MonitoringAnnotations) keysetHandle.tertiary).entries.isEmpty();
        ByteArrayCodec byteArrayCodec = MonitoringUtil.noopMonitor;
        if (hasAnnotations) {
            MonitoringRegistry registry = MonitoringRegistry.GLOBAL;
            // When no client has been set on the global registry, the registry's default client is
            // used.
            MonitoringClient client = (MonitoringClient) registry.client.get();
            if (client == null) {
                client = MonitoringRegistry.DEFAULT_CLIENT;
            }
            MonitoringUtil.keysetInfo(keysetHandle);
            client.getClass();
        }
        this.encryptMonitor = byteArrayCodec;
        this.decryptMonitor = byteArrayCodec;
    }

    // The primary key's output prefix is put in front of the ciphertext.
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        ByteArrayCodec byteArrayCodec = this.encryptMonitor;
        MultiHolder multiHolder = this.keysetHandle;
        try {
            byte[] prefix = ((KeyEntry) multiHolder.secondary).outputPrefix;
            // A copy of the prefix goes to j1_2.n, so the entry's stored array is not handed out;
            // a null prefix stays null. The primitive's exceptions fall through to the catch
            // below.
            byte[] ciphertext = j1_2.n(prefix == null ? null : Arrays.copyOf(prefix, prefix.length), ((Aead) ((KeyEntry) multiHolder.secondary).primitive).encrypt(plaintext, associatedData));
            int keyId = ((KeyEntry) multiHolder.secondary).keyId;
            int length = plaintext.length;
            byteArrayCodec.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            // Encryption failures are rethrown unchanged after the monitor call.
            byteArrayCodec.getClass();
            throw e;
        }
    }

    // Keys matching the 5-byte prefix are tried first, then keys without a prefix.
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        ByteArrayCodec byteArrayCodec = this.decryptMonitor;
        // Only ciphertexts longer than five bytes get the prefixed lookup, so at least one payload
        // byte remains. A 6-byte input gives a 1-byte payload, while a 5-byte input goes straight
        // to the raw keys.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // Matching keys are tried in list order. The first that decrypts wins, and a failure
            // is logged before the next key is tried.
            for (KeyEntry entry : (List<KeyEntry>) this.keysetHandle.lookupByBytes(prefix)) {
                try {
                    byte[] plaintext = ((Aead) entry.primitive).decrypt(payload, associatedData);
                    byteArrayCodec.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // Raw-prefix keys get the whole ciphertext, including the first five bytes, and their
        // failures are dropped without logging.
        for (KeyEntry rawEntry : (List<KeyEntry>) this.keysetHandle.lookupByBytes(OutputPrefixes.RAW_PREFIX)) {
            try {
                byte[] rawPlaintext = ((Aead) rawEntry.primitive).decrypt(ciphertext, associatedData);
                byteArrayCodec.getClass();
                return rawPlaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        byteArrayCodec.getClass();
        // Reached when no matched or raw key decrypts, including when both lookups return empty
        // lists.
        throw new GeneralSecurityException("decryption failed");
    }
}
