/*
 * Renders the text "Search" through M.r1_2.b, passing a fixed color and the stored long, unless
 * the composer allows the call to be skipped.
 */
package app.search.ui;

import O.Composer;

import i0.M_2;

public final class SearchComposable implements k6.Function2 {
    public final long timestamp;

    public SearchComposable(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override // k6.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // When the low two changed bits equal 2 and composerImpl.A() reports that skipping is
        // allowed, the composer skips and nothing is drawn.
        if ((((Integer) obj).intValue() & 3) == 2) {
            O.ComposerImpl composerImpl = (O.ComposerImpl) composer2;
            if (composerImpl.A()) {
                composerImpl.P();
                return X5.Unit.a;
            }
        }
        M.r1_2.b("Search", null, M_2.e(4285032559L), this.timestamp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
        return X5.Unit.a;
    }
}
