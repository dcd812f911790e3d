/*
 * Adds paging accessibility actions to info for a node. Only when W_2.m(node) holds does it read
 * four entries from the node's d configuration; for each one present, it passes info.b a v1.d_2
 * that pairs the platform page action id with the entry's a value.
 */
package app.billing;

public abstract class AccessibilityActionsKt {
    public static final void addPageActions(v1.i info, H0.n_2 node) {
        if (W_2.m(node)) {
            H0.u_2 ignored = H0.h_2.a;
            // An absent entry comes back null and is skipped, so any subset of the four directions
            // may be added.
            H0.a_2 pageUp = (H0.a_2) s0.c_2.B((H0.i) node.d, H0.h_2.w);
            if (pageUp != null) {
                info.b(new v1.d_2(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            H0.a_2 pageDown = (H0.a_2) s0.c_2.B((H0.i) node.d, H0.h_2.y);
            if (pageDown != null) {
                info.b(new v1.d_2(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            H0.a_2 pageLeft = (H0.a_2) s0.c_2.B((H0.i) node.d, H0.h_2.x);
            if (pageLeft != null) {
                info.b(new v1.d_2(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            H0.a_2 pageRight = (H0.a_2) s0.c_2.B((H0.i) node.d, H0.h_2.z);
            if (pageRight != null) {
                info.b(new v1.d_2(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }
}
