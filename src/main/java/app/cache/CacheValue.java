/*
 * Holds a cached bitmap with its extras map and gives value equality over both fields.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields while hashCode
     * does not.
     */
    public final boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof CacheValue &&
                Intrinsics.areEqual(bitmap, ((CacheValue) object).bitmap) &&
                Intrinsics.areEqual(extras, ((CacheValue) object).extras);
    }

    /**
     * Throws NullPointerException if bitmap or extras is null; for example, hashes 5 and 2 combine
     * to 5*31+2 = 157.
     */
    public final int hashCode() {
        int result = bitmap.hashCode();
        return result * 31 + extras.hashCode();
    }

    public final String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ")";
    }

}
