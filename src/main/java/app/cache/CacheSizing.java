/*
 * Picks cache settings from the device: a 0.15 cache ratio on low-RAM devices and 0.2 otherwise,
 * with bitmap pooling and disk caching both turned on.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import k1.b_2;
import l6.j_2;
import s2.e_2;

public final class CacheSizing {
    public final double cacheRatio;
    public final boolean useBitmapPool;
    public final boolean useDiskCache;

    public CacheSizing(Context context) {
        Bitmap.Config[] configs = e_2.a;

        boolean lowRam;
        try {
            Object objAM = b_2.b(context, ActivityManager.class);
            j_2.c(objAM);
            lowRam = ((ActivityManager) objAM).isLowRamDevice();
        } catch (Exception e) {
            lowRam = false;
        }
        this.cacheRatio = lowRam ? 0.15 : 0.2;
        this.useBitmapPool = true;
        this.useDiskCache = true;
    }
}
