/*
 * Lists five keychain accessibility levels in a fixed order. KeychainStore.set maps ordinals 0 to
 * 4 to accessibility strings, so reordering the constants changes that mapping.
 */
package app.keychain;

import tv.TvRepository;

public enum KeychainAccessibility {
    accessibleWhenUnlocked,
    accessibleWhenUnlockedThisDeviceOnly,
    accessibleAfterFirstUnlock,
    accessibleAfterFirstUnlockThisDeviceOnly,
    accessibleWhenPasscodeSetThisDeviceOnly;

    public static final TvRepository Companion = new TvRepository(28);
    public static final KeychainAccessibility defaultAccessibility = KeychainAccessibility.accessibleAfterFirstUnlock;
}
