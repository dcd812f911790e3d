package app.ui2;

import app.remote.key.RemoteKey;

/**
 * Click action that maps kind to one RemoteKey and passes it to handler.
 */
public final class KeyPressAction implements k6.a_2 {
    public final int kind;
    public final k6.c_2 handler;

    public KeyPressAction(int kind, k6.c_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * Some keys repeat. Kinds 2/22 give red, 3/23 green, 4/24 yellow, 5/25 blue, 10/19 Captions
     * and 13/20 Menu.
     */
    public final Object a() {
        switch (this.kind) {
            case 0:
                RemoteKey key = RemoteKey.Back;
                handler.n(key);
                return X5.m_2.a;
            case 1:
                key = RemoteKey.Home;
                handler.n(key);
                return X5.m_2.a;
            case 2:
                key = RemoteKey.ColorRed;
                handler.n(key);
                return X5.m_2.a;
            case 3:
                key = RemoteKey.ColorGreen;
                handler.n(key);
                return X5.m_2.a;
            case 4:
                key = RemoteKey.ColorYellow;
                handler.n(key);
                return X5.m_2.a;
            case 5:
                key = RemoteKey.ColorBlue;
                handler.n(key);
                return X5.m_2.a;
            case 6:
                key = RemoteKey.Num1;
                handler.n(key);
                return X5.m_2.a;
            case 7:
                key = RemoteKey.Num2;
                handler.n(key);
                return X5.m_2.a;
            case 8:
                key = RemoteKey.Num3;
                handler.n(key);
                return X5.m_2.a;
            case 9:
                key = RemoteKey.Num4;
                handler.n(key);
                return X5.m_2.a;
            // Kind 10 is Captions, not a digit, even though it sits between Num4 (kind 9) and Num9
            // (kind 11).
            case 10:
                key = RemoteKey.Captions;
                handler.n(key);
                return X5.m_2.a;
            case 11:
                key = RemoteKey.Num9;
                handler.n(key);
                return X5.m_2.a;
            case 12:
                key = RemoteKey.Num0;
                handler.n(key);
                return X5.m_2.a;
            case 13:
                key = RemoteKey.Menu;
                handler.n(key);
                return X5.m_2.a;
            // Num5 to Num8 are kinds 14 to 17, after Num9 and Num0 at kinds 11 and 12.
            case 14:
                key = RemoteKey.Num5;
                handler.n(key);
                return X5.m_2.a;
            case 15:
                key = RemoteKey.Num6;
                handler.n(key);
                return X5.m_2.a;
            case 16:
                key = RemoteKey.Num7;
                handler.n(key);
                return X5.m_2.a;
            case 17:
                key = RemoteKey.Num8;
                handler.n(key);
                return X5.m_2.a;
            case 18:
                key = RemoteKey.VolumeMute;
                handler.n(key);
                return X5.m_2.a;
            case 19:
                key = RemoteKey.Captions;
                handler.n(key);
                return X5.m_2.a;
            case 20:
                key = RemoteKey.Menu;
                handler.n(key);
                return X5.m_2.a;
            case 21:
                key = RemoteKey.Settings;
                handler.n(key);
                return X5.m_2.a;
            case 22:
                key = RemoteKey.ColorRed;
                handler.n(key);
                return X5.m_2.a;
            case 23:
                key = RemoteKey.ColorGreen;
                handler.n(key);
                return X5.m_2.a;
            case 24:
                key = RemoteKey.ColorYellow;
                handler.n(key);
                return X5.m_2.a;
            case 25:
                key = RemoteKey.ColorBlue;
                handler.n(key);
                return X5.m_2.a;
            case 26:
                key = RemoteKey.MediaRewind;
                handler.n(key);
                return X5.m_2.a;
            case 27:
                key = RemoteKey.MediaPlay;
                handler.n(key);
                return X5.m_2.a;
            case 28:
                key = RemoteKey.MediaPause;
                handler.n(key);
                return X5.m_2.a;
            // Any kind above 28, including unlisted ones, sends MediaFastForward.
            default:
                key = RemoteKey.MediaFastForward;
                handler.n(key);
                return X5.m_2.a;
        }
    }
}
