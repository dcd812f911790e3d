package app.remote3;

import app.remote.key.RemoteKey;

import k6.a_2;
import k6.c_2;

import X5.m_2;

/**
 * Click action that sends one fixed RemoteKey to onCommand. The key depends only on variant.
 */
public final class RemoteKeyAction implements a_2 {
    // Selects the key sent to the handler.
    public final int variant;
    public final c_2 onCommand;

    public RemoteKeyAction(int variant, c_2 onCommand) {
        this.variant = variant;
        this.onCommand = onCommand;
    }

    @Override
    public final Object a() {
        // Several variants send the same key: 0 and 15, 1 and 13, 2 and 14, 3 and 4, 8 and 9.
        // Variant numbers are therefore not one per key. Callers pass these numbers, so existing
        // ones must keep their meaning when cases are added.
        switch (this.variant) {
            case 0:
                {
                    RemoteKey key = RemoteKey.VolumeMute;
                    // The result of onCommand is ignored, and every branch returns m_2.a.
                    onCommand.n(key);
                    return m_2.a;
                }
            case 1:
                {
                    RemoteKey key = RemoteKey.VolumeUp;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 2:
                {
                    RemoteKey key = RemoteKey.VolumeDown;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 3:
                {
                    RemoteKey key = RemoteKey.MediaFastForward;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 4:
                {
                    RemoteKey key = RemoteKey.MediaFastForward;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 5:
                {
                    RemoteKey key = RemoteKey.Source;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 6:
                {
                    RemoteKey key = RemoteKey.Settings;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 7:
                {
                    RemoteKey key = RemoteKey.Power;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 8:
                {
                    RemoteKey key = RemoteKey.MediaRewind;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 9:
                {
                    RemoteKey key = RemoteKey.MediaRewind;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 10:
                {
                    RemoteKey key = RemoteKey.MediaPlayPause;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 11:
                {
                    RemoteKey key = RemoteKey.ChannelUp;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 12:
                {
                    RemoteKey key = RemoteKey.ChannelDown;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 13:
                {
                    RemoteKey key = RemoteKey.VolumeUp;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 14:
                {
                    RemoteKey key = RemoteKey.VolumeDown;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 15:
                {
                    RemoteKey key = RemoteKey.VolumeMute;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 16:
                {
                    RemoteKey key = RemoteKey.Tv;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 17:
                {
                    RemoteKey key = RemoteKey.Up;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 18:
                {
                    RemoteKey key = RemoteKey.Down;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 19:
                {
                    RemoteKey key = RemoteKey.Right;
                    onCommand.n(key);
                    return m_2.a;
                }
            case 20:
                {
                    RemoteKey key = RemoteKey.Left;
                    onCommand.n(key);
                    return m_2.a;
                }
            // Every variant above 20, and any negative one, sends Enter.
            default:
                {
                    RemoteKey key = RemoteKey.Enter;
                    onCommand.n(key);
                    return m_2.a;
                }
        }
    }
}
