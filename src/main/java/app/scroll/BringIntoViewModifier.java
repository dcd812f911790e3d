package app.scroll;

import A0.A0_2;
import A0.N_2;
import A0.i0_2;
import A0.y_2;

import b0.o_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import u.k_2;

import v6.w_2;

import y0.q_2;

/**
 * Node that brings the bounds of a child into view, translated into its own coordinates once it
 * has been placed.
 */
public final class BringIntoViewModifier extends o_2 implements BringIntoViewRequester, y_2, A0_2 {
    public static final c5.e_2 KEY = new c5.e_2(1);
    public k_2 delegate;

    // Set once this node has been placed; until then no rectangle is computed.
    public boolean placed;

    /**
     * Returns the child's bounds translated into this node's coordinates, or null while this node
     * is detached or not yet placed, the child is detached or no bounds are supplied.
     */
    public static final h0.d_2 localRect(BringIntoViewModifier node, i0_2 childCoordinates, Function0 boundsProvider) {
        // Nothing is computed while this node is detached (v false) or before f0 has run.
        boolean attached = node.v;
        h0.d_2 result = null;
        if (attached && node.placed) {
            i0_2 coordinates = A0.f_2.s(node);
            // A detached child counts as absent, so the result is null.
            if (!childCoordinates.Q0().v) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                h0.d_2 bounds = (h0.d_2) boundsProvider.invoke();
                if (bounds != null) {
                    // This is the child's box in this node's coordinates. Its top-left corner (a,
                    // b) is the offset applied to the supplied bounds.
                    h0.d_2 box = coordinates.y(childCoordinates, false);
                    result = bounds.i(com.google.crypto.tink.shaded.protobuf.e_2.i(box.a, box.b));
                }
            }
        }
        return result;
    }

    @Override
    public final Object bringIntoView(i0_2 childCoordinates, Function0 boundsProvider, Continuation continuation) {
        N_2 rectProvider = new N_2(this, childCoordinates, boundsProvider, 4);
        // The caller's continuation is passed through. COROUTINE_SUSPENDED is returned as it is,
        // and any other completion becomes Unit.
        Object result = w_2.f(new BringIntoViewCoroutine(this, childCoordinates, boundsProvider, rectProvider, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void f0(q_2 coordinates) {
        // Nothing shown here resets this flag, so once placed, the node keeps computing rects.
        placed = true;
    }

    @Override
    public final boolean x0() {
        return false;
    }

    @Override
    public final Object z() {
        return KEY;
    }
}
