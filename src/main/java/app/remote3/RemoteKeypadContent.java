/*
 * Captures the full argument list of one n0_2.n call so that l can replay it with a new composer.
 * The list is a p_2, eight ints, four a_2 callbacks, an enabled flag and three flag words. l
 * returns m_2.a.
 */
package app.remote3;

import b0.p_2;

import O.d_2;
import O.n_2;

import X5.m_2;

import com.google.android.gms.internal.play_billing.n0_2;

import k6.a_2;
import k6.e_2;

public final class RemoteKeypadContent implements e_2 {
    public final p_2 modifier;
    public final int width;
    public final int height;
    public final int spacing;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;
    public final int iconSize;
    public final a_2 onUp;
    public final a_2 onDown;
    public final a_2 onLeft;
    public final a_2 onRight;
    public final boolean enabled;
    /**
     * The three flag words are handled differently in l: only changedFlags has bit 0 forced on,
     * flags goes through d_2.b0 as stored, and extraFlags is passed on untouched.
     */
    public final int changedFlags;
    public final int flags;
    public final int extraFlags;

    public RemoteKeypadContent(p_2 modifier, int width, int height, int spacing, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int iconSize, a_2 onUp, a_2 onDown, a_2 onLeft, a_2 onRight, boolean enabled, int changedFlags, int flags, int extraFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.iconSize = iconSize;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        n_2 currentComposer = (n_2) obj;
        ((Integer) obj2).intValue();
        // changedFlags 0 becomes 1 before d_2.b0, while flags 0 goes in as 0.
        int updatedFlags = d_2.b0(this.changedFlags | 1);
        int updatedFlags2 = d_2.b0(this.flags);
        // Argument order follows the constructor, with the composer placed before the three flag
        // values. Many neighbours share the int type, so swapping two of them would still compile.
        n0_2.n(this.modifier, this.width, this.height, this.spacing, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.iconSize, this.onUp, this.onDown, this.onLeft, this.onRight, this.enabled, currentComposer, updatedFlags, updatedFlags2, this.extraFlags);
        return m_2.a;
    }
}
