/*
 * Registers AEAD support as a primitive wrapper: one shared instance reports Aead as its input and
 * output class and wraps a MultiHolder of keys in an AeadWrapper.
 */
package app.crypto;

import app.holder.MultiHolder;

import java.util.logging.Logger;

import keyset.Aead;
import keyset.PrimitiveWrapper;

public final class AeadKeyManager implements PrimitiveWrapper {
    /**
     * AeadWrapper.decrypt logs here when a key's prefix matches but decryption fails.
     */
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Class primitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(MultiHolder multiHolder) {
        return new AeadWrapper(multiHolder);
    }

    @Override
    public final Class inputPrimitiveClass() {
        return Aead.class;
    }
}
