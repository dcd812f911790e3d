/*
 * Turns the integer kind fixed at construction into one RemoteKey and forwards it to a callback
 * each time the action runs, so a single class can serve as the click handler for many remote
 * buttons. Both fields are final and set only in the constructor, so a given instance sends the
 * same key on every invocation. invoke returns Unit.INSTANCE to satisfy Function0 and discards
 * whatever the handler returns.
 */
package app.ui2;

import app.remote.key.RemoteKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that maps kind to one RemoteKey and passes it to handler.
 */
public final class KeyPressAction implements Function0 {
    /**
     * Selector read by the switch in invoke; any int is accepted, and values with no matching case
     * still produce a key.
     */
    public final int kind;
    /**
     * Called with the chosen RemoteKey as its only argument, exactly once per invoke; its result
     * is ignored, and a null handler makes invoke throw NullPointerException.
     */
    public final Function1 handler;

    /**
     * No validation is done here, so a bad kind or a null handler only shows up when invoke runs.
     */
    public KeyPressAction(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * Some keys repeat. Kinds 2/22 give red, 3/23 green, 4/24 yellow, 5/25 blue, 10/19 Captions
     * and 13/20 Menu.
     */
    public final Object invoke() {
        // Each case assigns key, calls the handler once and returns, so no case falls through into
        // the next; for example kind 21 sends Settings and kind 6 sends Num1.
        switch (this.kind) {
            case 0:
                // key is declared in this first case but is in scope for the whole switch block,
                // which lets the later cases assign it without redeclaring it; every case assigns
                // before it reads.
                RemoteKey key = RemoteKey.Back;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 1:
                key = RemoteKey.Home;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 2:
                key = RemoteKey.ColorRed;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 3:
                key = RemoteKey.ColorGreen;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 4:
                key = RemoteKey.ColorYellow;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 5:
                key = RemoteKey.ColorBlue;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 6:
                key = RemoteKey.Num1;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 7:
                key = RemoteKey.Num2;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 8:
                key = RemoteKey.Num3;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 9:
                key = RemoteKey.Num4;
                handler.invoke(key);
                return Unit.INSTANCE;
            // Kind 10 is Captions, not a digit, even though it sits between Num4 (kind 9) and Num9
            // (kind 11).
            case 10:
                key = RemoteKey.Captions;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 11:
                key = RemoteKey.Num9;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 12:
                key = RemoteKey.Num0;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 13:
                key = RemoteKey.Menu;
                handler.invoke(key);
                return Unit.INSTANCE;
            // Num5 to Num8 are kinds 14 to 17, after Num9 and Num0 at kinds 11 and 12.
            case 14:
                key = RemoteKey.Num5;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 15:
                key = RemoteKey.Num6;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 16:
                key = RemoteKey.Num7;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 17:
                key = RemoteKey.Num8;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 18:
                // Mute is the only volume key among the listed kinds.
                key = RemoteKey.VolumeMute;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 19:
                key = RemoteKey.Captions;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 20:
                key = RemoteKey.Menu;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 21:
                key = RemoteKey.Settings;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 22:
                key = RemoteKey.ColorRed;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 23:
                key = RemoteKey.ColorGreen;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 24:
                key = RemoteKey.ColorYellow;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 25:
                key = RemoteKey.ColorBlue;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 to 28 plus the default case make up the media transport keys: rewind,
                // play, pause, then fast forward.
                key = RemoteKey.MediaRewind;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 27:
                key = RemoteKey.MediaPlay;
                handler.invoke(key);
                return Unit.INSTANCE;
            case 28:
                key = RemoteKey.MediaPause;
                handler.invoke(key);
                return Unit.INSTANCE;
            // Any kind above 28, including unlisted ones, sends MediaFastForward.
            default:
                // Negative kinds reach this case too, so kind -1 also sends MediaFastForward.
                key = RemoteKey.MediaFastForward;
                handler.invoke(key);
                return Unit.INSTANCE;
        }
    }
}
