package app.ui;

import l6.k_2;

public final class NullResult extends k_2 implements k6.a_2 {
    /**
     * Shared zero-arity instance whose a() always returns null.
     */
    public static final NullResult EMPTY = new NullResult(0);
    @Override
    public final Object a() {
        return null;
    }
    public NullResult(int arity) {
        super(arity);
    }
}
