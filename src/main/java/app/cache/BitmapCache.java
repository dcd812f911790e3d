/*
 * Contract for looking up, storing and trimming cached bitmaps by CacheKey.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheValue get(CacheKey key);
    void put(CacheKey key, Bitmap bitmap, Map extras);
    void trimMemory(int level);
}
