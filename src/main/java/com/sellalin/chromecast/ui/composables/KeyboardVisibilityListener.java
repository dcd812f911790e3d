/*
 * Recomputes, on each global layout pass, how much of the root view's height lies below the
 * window's visible frame. It then writes Keyboard.Opened or Keyboard.Closed into the MutableState
 * given at construction. It runs only once registered as a global layout listener on a
 * ViewTreeObserver, and it writes the state on every pass.
 */
package com.sellalin.chromecast.ui.composables;

import androidx.compose.runtime.MutableState;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState<Keyboard> state;

    public KeyboardVisibilityListener(View view, MutableState<Keyboard> state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        // For example, a root height of 2000 and a visible bottom of 1500 leave 500 hidden, which
        // is above 300, so the state becomes Opened; a bottom of 1900 leaves 100, so it becomes
        // Closed.
        int height = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view's height.
        this.state.setValue(height - rect.bottom > height * 0.15 ? Keyboard.Opened : Keyboard.Closed);
    }
}
