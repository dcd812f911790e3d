/*
 * Recomposition callback that redraws either one app grid item or one settings row, depending on
 * which constructor built it. Both paths reuse the stored index, value, callback and changed
 * flags, setting the lowest flag bit before the call.
 */
package app.search.ui;

import device.AppInfo;

import O.Composer;

public final class SearchSectionContent implements k6.Function2 {
    public final int kind;
    public final int index;
    public final Object value;
    public final X5.Function callback;
    public final int changedFlags;

    public SearchSectionContent(AppInfo appInfo, int index, k6.Function1 onClick, int changedFlags) {
        this.kind = 0;
        this.value = appInfo;
        this.index = index;
        this.callback = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // k6.Function2
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).intValue();
        // Kind 0 casts value to AppInfo and callback to Function1, while kind 1 casts them to
        // String and k6.a_2. The constructor used therefore fixes which types are valid.
        switch (this.kind) {
            case 0:
                int updatedFlags = O.d_2.b0(this.changedFlags | 1);
                AppsScreenKt.AppItem((AppInfo) this.value, this.index, (k6.Function1) this.callback, composer, updatedFlags);
                return X5.Unit.a;
            default:
                int updatedFlags2 = O.d_2.b0(this.changedFlags | 1);
                app.settings.SettingsScreenKt.settingsRow(this.index, (String) this.value, (k6.a_2) this.callback, composer, updatedFlags2);
                break;
        }
        return X5.Unit.a;
    }

    /**
     * Builds the settings row variant, and kind 1 selects the settingsRow branch in invoke.
     */
    public SearchSectionContent(int index, String title, k6.a_2 action, int changedFlags) {
        this.kind = 1;
        this.index = index;
        this.value = title;
        this.callback = action;
        this.changedFlags = changedFlags;
    }
}
