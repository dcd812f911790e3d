/*
 * Brings a requested rectangle into view through the Android View held by holder, without
 * suspending.
 */
package app.scroll;

import A0.i0_2;
import A0.l_2;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewHolder implements BringIntoViewRequester {
    public final l_2 holder;

    public BringIntoViewHolder(l_2 holder) {
        this.holder = holder;
    }

    @Override
    public Object bringIntoView(i0_2 coordinates, Function0 boundsProvider, Continuation continuation) {
        View view = A0.f_2.v(this.holder);
        long position = coordinates.I(0L);
        h0.d_2 bounds = (h0.d_2) boundsProvider.invoke();
        h0.d_2 rect;
        // With no bounds from boundsProvider no rectangle is requested, and Unit is still
        // returned.
        if (bounds != null) {
            rect = bounds.i(position);
        }
        else {
            rect = null;
        }

        if(rect != null) {
            // The float edges are cast to int, truncating toward zero (10.7 becomes 10), and false
            // asks for a scroll that is not immediate.
            view.requestRectangleOnScreen(new Rect(((int)rect.a), ((int)rect.b), ((int)rect.c), ((int)rect.d)), false);
        }

        return Unit.INSTANCE;
    }
}
