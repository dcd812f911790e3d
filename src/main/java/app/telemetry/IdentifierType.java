/*
 * Lists six identifier kinds, from device and advertising ids to cookie variants.
 */
package app.telemetry;

public enum IdentifierType {
    DeviceId,
    AndroidAdvertisingId,
    AndroidInstallationId,
    a1Cookie,
    a3Cookie,
    bCookie;
}
