/*
 * Keeps WireDecoder entries under CacheKey keys and weighs each by its own size field. When a
 * receives a key with its old value, it passes that value's bitmap, extras and size to the
 * BitmapCacheWriter held by the TelemetryCore.
 */
package app.cache;

import app.telemetry.TelemetryCore;

import o.n_2;

/**
 * Size-bounded cache that hands each removed entry on to a secondary cache.
 */
public final class CacheEntryWriter extends n_2 {
    public final TelemetryCore writer;

    public CacheEntryWriter(int maxSize, TelemetryCore writer) {
        super(maxSize);
        this.writer = writer;
    }

    /**
     * writer.cacheWriter is cast to BitmapCacheWriter, so any other object stored there throws
     * ClassCastException.
     */
    public final void a(Object k, Object v, Object newV) {
        CacheKey key = (CacheKey) k;
        WireDecoder oldWireDecoder = (WireDecoder) v;
        WireDecoder newWireDecoder = (WireDecoder) newV;
        Object secondary = writer.cacheWriter;
        ((BitmapCacheWriter) secondary).putWithPriority(key, oldWireDecoder.bitmap, oldWireDecoder.extras, oldWireDecoder.size);
    }

    /**
     * Returns the entry's stored size; the key is ignored.
     */
    public final int e(Object key, Object value) {
        WireDecoder entry = (WireDecoder) value;
        return entry.size;
    }
}
