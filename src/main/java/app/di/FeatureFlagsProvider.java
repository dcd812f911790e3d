/*
 * Holds the app and sub components and builds a flag set that maps nine fixed keys to Boolean.TRUE
 * and hands it to V5.b_2.
 */
package app.di;

import app.ui.ActivityInjector;

import java.util.Collections;
import java.util.Map;

public final class FeatureFlagsProvider
        implements ActivityInjector, R5.a_2, R5.f_2, U5.a_2 {

    public final AppComponent component;
    public final SubComponent subComponent;

    public FeatureFlagsProvider(AppComponent component, SubComponent subComponent) {
        this.component = component;
        this.subComponent = subComponent;
    }

    public final V5.b_2 buildFlags() {
        V5.c_2 builder = new V5.c_2();
        Boolean enabled = Boolean.TRUE;
        Map flags = builder.a;
        flags.put("a3.g", enabled);
        flags.put("b3.y", enabled);
        flags.put("c3.k", enabled);
        flags.put("e3.l", enabled);
        flags.put("h3.k", enabled);
        flags.put("i3.r", enabled);
        flags.put("k3.i", enabled);
        flags.put("l3.d", enabled);
        flags.put("v3.m", enabled);
        // V5.b_2 receives a read-only view of the builder's map, or the shared empty map when
        // nothing was added.
        Map map = flags.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(flags);
        return new V5.b_2(map);
    }
}
