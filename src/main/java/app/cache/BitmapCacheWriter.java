/*
 * Bitmap cache contract whose put takes a caller-given size; CacheEntryWriter hands old entries to
 * it.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCacheWriter {
    CacheValue get(CacheKey key);
    void putWithPriority(CacheKey key, Bitmap bitmap, Map extras, int size);
    void trimMemory(int level);
}
