/*
 * Identifies a cached bitmap by a string key plus a map of extras. It compares and hashes on both
 * fields, and writes itself to a Parcel as the key, the entry count, then each key and value
 * string pair.
 */
package app.cache;

import app.lorrirex.MultiTypeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import l6.j_2;

public final class CacheKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new MultiTypeParcelCreator(20);

    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CacheKey &&
                j_2.a(key, ((CacheKey) o).key) &&
                j_2.a(extras, ((CacheKey) o).extras);
    }

    /**
     * Both fields must be non-null or this throws NullPointerException; for example, a key hash of
     * 7 and an extras hash of 3 give 7*31+3 = 220.
     */
    public final int hashCode() {
        int result = key.hashCode();
        return result * 31 + extras.hashCode();
    }

    public final String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }

    /**
     * Pairs are written in the map's iteration order, so a reader must read the key, the count,
     * then that many pairs. Every extras key and value must be a String or the cast throws
     * ClassCastException.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String key = this.key;
        parcel.writeString(key);
        Map extras = this.extras;
        // An empty map writes a count of 0 and no pairs.
        int size = extras.size();
        parcel.writeInt(size);

        for (Object object : extras.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            String keyItem = (String) entry.getKey();
            String valueItem = (String) entry.getValue();
            parcel.writeString(keyItem);
            parcel.writeString(valueItem);
        }
    }

}
