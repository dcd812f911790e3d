/*
 * Forwards a scope value to a callback only when it differs from the last value seen.
 * onProvidersChanged reads the value under ScopeValueLocals.key and compares it with lastValue,
 * which starts as null, using Checks.areEqual. On a difference it stores the new value and invokes
 * the callback.
 */
package layout;

import functions.Callback1;

import kotlinjvm.Checks;

import app.modifier.ModifierLocalListener;
import modifier.ModifierLocalScope;

public final class ValueChangeObserver implements ModifierLocalListener {
    public final Callback1 callback;

    public ScopeValue lastValue;

    public ValueChangeObserver(Callback1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ValueChangeObserver)) return false;

        ValueChangeObserver other = (ValueChangeObserver) o;

        // Equality rests on the same callback instance, so two observers wrapping one callback
        // compare equal and hash alike.
        if (other.callback != this.callback) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onProvidersChanged(ModifierLocalScope scope) {
        ScopeValue value = (ScopeValue) scope.current(ScopeValueLocals.key);

        if (!Checks.areEqual(value, lastValue)) {
            lastValue = value;
            callback.invoke(value);
        }
    }
}
