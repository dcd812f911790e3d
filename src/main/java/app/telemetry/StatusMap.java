/*
 * Static table sized to EnumUtil.values(10), filled at class load so indexes 1, 8 and 9 hold 1, 2
 * and 3 and the rest stay 0.
 */
package app.telemetry;

import util.EnumUtil;

public abstract class StatusMap {
    static public final int[] ordinalMap = new int[EnumUtil.values(10).length];

    static {
        try {
            ordinalMap[1] = 1;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[8] = 2;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[9] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
    }
}
