/*
 * Serves several small interfaces from one class, with kind picking the behavior where it matters:
 * c returns a JCA engine, and toString names a rectangle shape for kind 9. Two static fields can
 * hold a shared instance and a fallback instance. getSharedBuffer lazily creates a 91-element
 * float array kept in a static field and reuses it afterwards. Most other interface methods are
 * empty or return fixed values, and both model-creation overloads end in g.
 */
package app.telemetry;

import android.graphics.Bitmap;

import com.google.android.gms.internal.play_billing.d1_2;

import java.security.KeyFactory;
import java.security.Signature;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class ShapeProvider implements
    androidx.lifecycle.g0_2,
    i0.S_2,
    k.o_2,
    m2.i,
    x5.j_2 {

    public static ShapeProvider sharedInstance;

    public static ShapeProvider fallbackInstance;

    /** Selects the behavior of the shared methods. */
    public final int kind;

    public ShapeProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Created on the first call; later calls return the same array, so its contents persist
     * between callers.
     */
    public static final float[] getSharedBuffer() {
        float[] buffer = r.t_2.s;
        if (buffer == null) {
            buffer = new float[91];
            r.t_2.s = buffer;
        }
        return buffer;
    }

    /**
     * vLevel is ignored; each call returns a new kind-0 codec, which uses the SerializedRecord
     * format.
     */
    public Serializer createEncoder(int vLevel) {
        return new ByteArrayCodec(0);
    }

    @Override
    public void b(k.i source, boolean flag) {
    }

    /**
     * Kind 18 gives a KeyFactory, 19 a Mac, 17 a Cipher, and any other kind a Signature. Only the
     * Cipher path can throw NoSuchPaddingException, and a null provider uses the default lookup.
     */
    @Override
    public Object c(String algorithm,
                    java.security.Provider provider)
            throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
        switch (kind) {
            case 18: {
                return (provider == null)
                    ? KeyFactory.getInstance(algorithm)
                    : KeyFactory.getInstance(algorithm, provider);
            }
            case 19: {
                return (provider == null)
                    ? Mac.getInstance(algorithm)
                    : Mac.getInstance(algorithm, provider);
            }
            case 17: {
                return (provider == null)
                    ? Cipher.getInstance(algorithm)
                    : Cipher.getInstance(algorithm, provider);
            }
            default: {
                return (provider == null)
                    ? Signature.getInstance(algorithm)
                    : Signature.getInstance(algorithm, provider);
            }
        }
    }

    @Override
    public void d(int level) {
    }

    @Override
    public m2.c_2 e(m2.b_2 key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public void f(m2.b_2 key, Bitmap bitmap, Map extras, int size) {
    }

    @Override
    public androidx.lifecycle.e0_2 g(Class modelClass) {
        return n6.a_2.y(modelClass);
    }

    @Override
    public boolean h(k.i source) {
        return false;
    }

    @Override
    public i0.K_2 i(long size, V0.k_2 direction, V0.b_2 density) {
        // Direction and density are ignored; only size affects the returned shape.
        long shapeSize = com.google.crypto.tink.shaded.protobuf.g_2.f(0L, size);
        return new i0.I_2(shapeSize);
    }

    @Override
    public androidx.lifecycle.e0_2 v(l6.e_2 modelClass, O1.b_2 extras) {
        // Converts the class token through d1_2.O, then goes through u to g, which drops the
        // extras.
        return u(d1_2.O(modelClass), extras);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return "RectangleShape";
            default:
                // Any other kind falls back to Object's default class-name-and-hash string.
                return super.toString();
        }
    }

    @Override
    public androidx.lifecycle.e0_2 u(Class modelClass, O1.b_2 extras) {
        return g(modelClass);
    }
}
