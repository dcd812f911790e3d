/*
 * Maps an integer chosen at construction to one remote-control key, and passes that key to a
 * caller-supplied handler each time the action runs. Both fields are final and the switch reads
 * nothing else, so repeated calls on one instance always send the same key to the same handler.
 */
package app.remote3;

import app.remote.key.RemoteKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that sends one fixed RemoteKey to onCommand. The key depends only on variant.
 */
public final class RemoteKeyAction implements Function0 {
    // Selects the key sent to the handler.
    public final int variant;
    /**
     * Handler that receives the chosen key. It is called exactly once per invoke, synchronously,
     * before invoke returns.
     */
    public final Function1 onCommand;

    /**
     * No range check is made on variant, so any int is accepted here. Values outside 0 to 20 only
     * show their effect later, when invoke falls through to the default branch.
     */
    public RemoteKeyAction(int variant, Function1 onCommand) {
        this.variant = variant;
        this.onCommand = onCommand;
    }

    /**
     * Implementing Function0 lets an instance stand wherever a no-argument callback is expected.
     * The key is picked at call time from the stored variant, not computed once in the
     * constructor.
     */
    @Override
    public final Object invoke() {
        // Several variants send the same key: 0 and 15, 1 and 13, 2 and 14, 3 and 4, 8 and 9.
        // Variant numbers are therefore not one per key. Callers pass these numbers, so existing
        // ones must keep their meaning when cases are added.
        switch (this.variant) {
            // For example, a variant of 0 sends VolumeMute, which is also what 15 sends.
            case 0:
                {
                    RemoteKey key = RemoteKey.VolumeMute;
                    // The result of onCommand is ignored, and every branch returns Unit.INSTANCE.
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RemoteKey key = RemoteKey.VolumeUp;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RemoteKey key = RemoteKey.VolumeDown;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variants 3 and 4 both resolve to MediaFastForward, so changing only one of
                    // them makes the two diverge.
                    RemoteKey key = RemoteKey.MediaFastForward;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RemoteKey key = RemoteKey.MediaFastForward;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Variants 5, 6 and 7 each map to a key that no other variant sends, so these
                    // three are the only way to send Source, Settings and Power.
                    RemoteKey key = RemoteKey.Source;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RemoteKey key = RemoteKey.Settings;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RemoteKey key = RemoteKey.Power;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RemoteKey key = RemoteKey.MediaRewind;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RemoteKey key = RemoteKey.MediaRewind;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // MediaPlayPause has the single variant 10, and ChannelUp and ChannelDown
                    // below it have only 11 and 12.
                    RemoteKey key = RemoteKey.MediaPlayPause;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RemoteKey key = RemoteKey.ChannelUp;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    RemoteKey key = RemoteKey.ChannelDown;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    RemoteKey key = RemoteKey.VolumeUp;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RemoteKey key = RemoteKey.VolumeDown;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RemoteKey key = RemoteKey.VolumeMute;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    RemoteKey key = RemoteKey.Tv;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Variants 17 to 20 cover the four directions in the order Up, Down, Right,
                    // Left. Right comes before Left, so 19 is Right and 20 is Left.
                    RemoteKey key = RemoteKey.Up;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    RemoteKey key = RemoteKey.Down;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RemoteKey key = RemoteKey.Right;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RemoteKey key = RemoteKey.Left;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
            // Every variant above 20, and any negative one, sends Enter.
            default:
                {
                    // For example, a variant of 21 or of -1 lands here and sends Enter without any
                    // error. The only other way to reach Enter is a variant that no case above
                    // matches.
                    RemoteKey key = RemoteKey.Enter;
                    onCommand.invoke(key);
                    return Unit.INSTANCE;
                }
        }
    }
}
