/*
 * Builds an immutable snapshot from four c_2.O lookups with fixed attribute ids plus the display
 * density, all read once in the constructor and stored in final fields.
 */
package X4;

import android.content.Context;
import android.util.TypedValue;

import k1.b_2;

import s0.c_2;

/**
 * Reads a boolean flag and three colours from the theme attributes, together
 * with the display density.
 */
public final class a_2 {
    /**
     * Math.round(5.1000000000000005) gives 5, so f is 5.
     */
    public static final int f = (int) Math.round(5.1000000000000005);
    public final boolean a;
    public final int b;
    public final int c;
    public final int d;
    public final float e;

    public a_2(Context context) {
        TypedValue tvAlt = c_2.O(context, 2130903426);
        int outline = 0;
        // True only when the lookup is non-null, has type 18 (TypedValue.TYPE_INT_BOOLEAN) and
        // nonzero data; otherwise false.
        boolean enabled = tvAlt != null && tvAlt.type == 18 && tvAlt.data != 0;
        TypedValue tvAlt2 = c_2.O(context, 2130903425);
        int primary;
        if (tvAlt2 != null) {
            int n = tvAlt2.resourceId;
            // A nonzero resourceId is passed to b_2.a with the context; otherwise the raw data is
            // used. A null lookup leaves the value 0, as for the other two colours.
            primary = n != 0 ? b_2.a(context, n) : tvAlt2.data;
        } else {
            primary = 0;
        }
        TypedValue typedValue5 = c_2.O(context, 2130903424);
        int secondary;
        if (typedValue5 != null) {
            int n = typedValue5.resourceId;
            secondary = n != 0 ? b_2.a(context, n) : typedValue5.data;
        } else {
            secondary = 0;
        }
        TypedValue typedValue9 = c_2.O(context, 2130903302);
        if (typedValue9 != null) {
            int n = typedValue9.resourceId;
            outline = n != 0 ? b_2.a(context, n) : typedValue9.data;
        }
        float fOL = context.getResources().getDisplayMetrics().density;
        a = enabled;
        b = primary;
        c = secondary;
        d = outline;
        e = fOL;
    }
}
