/*
 * Enumerates remote-control buttons: power, navigation, digits, colour keys, volume, channel and
 * media controls. ordinal() follows declaration order, so inserting a constant shifts every later
 * ordinal.
 */
package app.remote.key;

public enum RemoteKey {
    Power,
    Back,
    Home,
    Up,
    Down,
    Left,
    Right,
    Enter,
    Num0, Num1, Num2, Num3, Num4,
    Num5, Num6, Num7, Num8, Num9,
    Menu,
    ColorRed, ColorGreen, ColorYellow, ColorBlue,
    Captions, Settings, Source, Search, Tv,
    VolumeUp, VolumeDown, VolumeMute,
    ChannelUp, ChannelDown,
    MediaPlayPause,
    MediaPlay,
    MediaPause,
    MediaRewind,
    MediaFastForward;
}
