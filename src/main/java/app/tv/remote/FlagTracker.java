package app.tv.remote;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sets a boolean state to true on a press and back to false on release or cancel.
 */
public final class FlagTracker implements FlowCollector {
    public final int kind;
    public final MutableState flag;

    @Override

    public final Object emit(Object value, Continuation continuation) {
// Only a press sets the flag, and only a release or cancel clears it. Any other interaction leaves
// it unchanged, and a value that is not an interaction throws ClassCastException.
Interaction e=(Interaction)value;if(e instanceof PressInteraction.Press){flag.setValue(true);}else if(e instanceof PressInteraction.Release||e instanceof PressInteraction.Cancel){flag.setValue(false);}return Unit.INSTANCE;
    }
    public FlagTracker(MutableState flag, int kind) { this.kind = kind; this.flag = flag; }
}
