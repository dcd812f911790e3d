/*
 * Builds lookup tables once, during class initialization, that turn an enum constant's ordinal
 * into a 1-based case number. Each table is sized by its enum's values().length at run time. The
 * GestureType and RemoteKey tables are filled by fixed index. The ProtocolVersion table is filled
 * through each constant's ordinal(). Indexing switchMap with a ProtocolVersion's ordinal() gives 1
 * for V1, 2 for V2 and 0 for any other constant.
 */
package app.cast;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class ConnectionEventMaps {
    /**
     * Only the ProtocolVersion table is published. Entries hold 1-based case numbers, and ordinals that
     * are not listed stay 0, which leads to the default branch.
     */
    public static final int[] switchMap;

    static {
        // GestureType needs at least 4 constants. The indices are fixed, and an out-of-range index
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle.
        int[] gestureMap = new int[GestureType.values().length];
        try {
            // Slot 0 gets case 1, so the GestureType constant with ordinal 0 selects the first
            // case.
            gestureMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gestureMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gestureMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last fixed gesture write, so a GestureType with ordinal 4 or higher
            // reads 0 and takes the default branch.
            gestureMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The same rule applies to RemoteKey, which needs at least 38 constants. Slot n holds n +
        // 1.
        int[] keyMap = new int[RemoteKey.values().length];
        try {
            // Key slots follow the same pattern, starting with ordinal 0 mapping to case 1.
            keyMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked example: a RemoteKey with ordinal 20 reads keyMap[20], which is 21.
            keyMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[34] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[35] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            keyMap[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            // Slot 37 is the last fixed key write, so every RemoteKey constant after the 38th
            // keeps 0 and falls to the default branch.
            keyMap[37] = 38;
        } catch (NoSuchFieldError e) {}
        // Because the length comes from values() at run time, a ProtocolVersion constant that has
        // no entry below still gets a slot, and that slot stays 0.
        int[] versionMap = new int[ProtocolVersion.values().length];
        // Each constant is looked up by name, so one missing at run time raises NoSuchFieldError
        // and its slot stays 0.
        try {
            // The index comes from ordinal() and not from a fixed number, so reordering the enum
            // keeps V1 on case 1; for example, if V1's ordinal were 1, versionMap[1] would become
            // 1.
            versionMap[ProtocolVersion.V1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // V2 maps to case 2, whatever its ordinal is.
            versionMap[ProtocolVersion.V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is set only after both entries are written, and class initialization finishes
        // before other code can read it, so switchMap is never seen half filled.
        switchMap = versionMap;
    }
}
