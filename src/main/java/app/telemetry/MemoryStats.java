package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;

/**
 * This class will enable to track the memory used by this application.
 */
public final class MemoryStats {
    public static MemoryStats instance;
    // Time at which this class was loaded
    public static final long startTime = System.nanoTime();
    // Reference time in nanoseconds
    public long startNanos;
    // Reference heap usage in bytes
    public long baseHeap;
    // Reference system memory usage in bytes
    public long baseSystem;
    // The recorded values by key
    public HashMap stats;
    public LifecycleTracker lifecycleTracker;

    /**
     * Records the elapsed time, heap usage and system memory usage relative to the reference values.
     */
    public static void recordMemory(MemoryStats memoryStats, Context context, String timeKey, String heapKey, String systemKey) {
        // Milliseconds elapsed since startNanos
        long elapsedTime = (long) ((System.nanoTime() - memoryStats.startNanos) / 1E06);

        Runtime runtime = Runtime.getRuntime();
        // Heap in use minus baseHeap: 48 MB in use with a 40 MB base stores 8 MB, in bytes.
        long currentHeap = (runtime.totalMemory() - runtime.freeMemory()) - memoryStats.baseHeap;
        // Cannot have negative heap values
        if (currentHeap < 0)
            currentHeap = 0;

        // context must supply an ActivityManager. A null service throws here.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);

        // Device-wide memory in use minus baseSystem, clamped below at 0 like the heap.
        long currentSystem = outInfo.totalMem - outInfo.availMem - memoryStats.baseSystem;
        // Cannot have negative system memory values
        if (currentSystem < 0)
            currentSystem = 0;

        HashMap stats = memoryStats.stats;
        // Stored as decimal strings, and each key overwrites any earlier value. stats must be
        // non-null.
        stats.put(timeKey, Long.toString(elapsedTime));
        stats.put(heapKey, Long.toString(currentHeap));
        stats.put(systemKey, Long.toString(currentSystem));
    }

}
