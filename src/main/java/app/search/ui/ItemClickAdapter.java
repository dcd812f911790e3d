/*
 * Forwards one clicked value to a delegate callback after checking it is not null, with the
 * selector deciding which type the value is cast to.
 */
package app.search.ui;

import device.AppInfo;

import k6.Function1;

import l6.Intrinsics;

public final class ItemClickAdapter implements Function1 {
    public final int selector;

    public ItemClickAdapter(int selector, Function1 delegate) {
        this.selector = selector;
        this.delegate = delegate;
    }


    @Override // k6.Function1
    public final Object invoke(Object p1) {
        // Selector 0 treats the argument as AppInfo and any other selector treats it as a
        // RemoteKey. An argument of the other type throws ClassCastException.
        switch (this.selector) {
            case 0:
                AppInfo appInfo = (AppInfo) p1;
                Intrinsics.f(appInfo, "it");
                this.delegate.invoke(appInfo);
                break;
            default:
                app.remote.key.RemoteKey key = (app.remote.key.RemoteKey) p1;
                Intrinsics.f(key, "it");
                this.delegate.invoke(key);
                break;
        }
        return X5.Unit.a;
    }

    public final Function1 delegate;
}
