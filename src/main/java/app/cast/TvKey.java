/*
 * Value pair of a required int key and an optional Integer, compared and hashed over both fields.
 */
package app.cast;

import kotlin.jvm.internal.Intrinsics;

public final class TvKey {
    public final int primaryKey;
    public final Integer fallbackKey;

    public TvKey(int primary, Integer altKey) {
        this.primaryKey = primary;
        this.fallbackKey = altKey;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof TvKey)) {
            return false;
        }

        if(this.primaryKey != ((TvKey)obj).primaryKey) {
            return false;
        }

        // areEqual treats two null fallbacks as equal, so TvKey(5, null) equals TvKey(5, null).
        if(Intrinsics.areEqual(this.fallbackKey, ((TvKey)obj).fallbackKey)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.primaryKey);
        Integer i = this.fallbackKey;
        // A null fallback adds 0: TvKey(5, null) hashes to 155 and TvKey(5, 2) to 157.
        return i == null ? hash * 0x1F : hash * 0x1F + i.hashCode();
    }

    @Override
    public String toString() {
        return "TvKey(primaryKey=" + this.primaryKey + ", fallbackKey=" + this.fallbackKey + ")";
    }
}
