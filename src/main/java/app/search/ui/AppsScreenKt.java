/*
 * Draws the apps screen. AppsScreen gets a view model when its default branch runs, reads the
 * session state and the connector's app list, and builds a click callback, then passes these to
 * AppsContent. AppsContent keeps a query string and a filter label across passes and lays out a
 * column: AppsTitle, then a SearchBar shown only for a non-empty list, then a container whose
 * AppListContent receives the list, both states and the callback. AppItem, AppGrid and EmptyState
 * draw a single app tile, a grid built through NavigationLambda, and a message such as "No App
 * Found". Every function first folds per-argument change bits into a dirty mask and may bypass its
 * body. At the end it hands an object holding its arguments to the r0_2 from t().
 */
package app.search.ui;

import A0.i;

import common.FieldKind;

import M.O0_2;
import M.Q_2;
import M.T0_2;
import M.r1_2;

import O.V_2;
import O.W0_2;
import O.b0_2;
import O.m0_2;
import O.n_2;
import O.r0_2;
import O.r_2;

import O0.A_2;

import Y3.G_2;

import Y5.t_2;

import actions.ClickLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.j0_2;

import b0.m_2;
import b0.p_2;

import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import app.tv.remote.MultiKindContent;
import app.tv.remote.SwitchedContent;
import app.tv.remote.UiComponents;

import connection.DeviceConnector;

import device.AppInfo;

import app.voice2.DialogContentLambda;

import i0.M_2;
import i0.u_2;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import java.util.List;

import l6.j_2;

import app.device.ServiceFactory;

import session.SessionState;

import state.ItemFlowHolder;

import suppliers.StringSupplier;

import theme.ThemeColors;

import ui.AppIconContent;
import ui.NavigationLambda;

import layout.o_2;
import layout.v_2;
import layout.x_2;

import y0.H_2;

public abstract class AppsScreenKt {
    public static final int defaultIndex = 0;
    public static final int defaultOffset = 0;
    /**
     * Content object that SearchBar passes to the text field. It is built once at class load from
     * a fixed key and FieldKind(5).
     */
    public static final W.a_2 defaultContent;

    static {
        FieldKind fieldKind = new FieldKind(5);
        defaultContent = new W.a_2(-751051757, fieldKind, false);
    }

    /**
     * Draws one app as a column: an icon button, then a box holding the app name, then a 15 high
     * spacer. A click runs a ClickLambda that wraps onClick and appInfo.
     */
    public static final void AppItem(AppInfo appInfo, int position, k6.c_2 onClick, n_2 composer, int changed) {
        j_2.f(appInfo, "app");
        j_2.f(onClick, "onClick");
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(987691571);
        int dirty;
        // Each argument has a three-bit slot in changed and dirty: appInfo uses bits 1-3 (mask
        // 0xe), position bits 4-6, and onClick bits 7-9 (0x380). A zero slot means the caller sent
        // no bits, so the argument is checked here and the slot gets 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(appInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        // 0x83 keeps bit 0 and the low bit of the appInfo and onClick slots. 130 (0x82) matches
        // only when both slots hold 2 and bit 0 is clear. Example: changed = 0 with both checks
        // false gives dirty = 2 | 128 = 130, so when A() is also true the layout is bypassed.
        if ((dirty & 0x83) == 130 && composerImpl.A()) {
            composerImpl.P();
        } else {
            m_2 modifier = m_2.j;
            x_2 columnPolicy = v_2.a(x.j_2.c, b0.b_2.v, composerImpl, 0);
            int columnKey = composerImpl.P_3;
            m0_2 columnLocals = composerImpl.n();
            p_2 columnModifier = b0.a_2.d(composerImpl, modifier);
            A0.n_2 nodeFactory = i.b;
            // The applier check is made once and reused for the inner box. If it fails, O.d_2.L()
            // runs and null is thrown, so no node is emitted.
            boolean validApplier = composerImpl.a_3 instanceof O.e_2;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            A0.h_2 setMeasurePolicy = i.f;
            O.d_2.X(composerImpl, columnPolicy, setMeasurePolicy);
            A0.h_2 setLocals = i.e;
            O.d_2.X(composerImpl, columnLocals, setLocals);
            A0.h_2 setKeyHash = i.i;
            // The key hash is written only when O_3 is set or the value from K() differs from
            // columnKey.
            if (composerImpl.O_3 || !j_2.a(composerImpl.K(), columnKey)) {
                G_2.t(columnKey, composerImpl, columnKey, setKeyHash);
            }
            A0.h_2 setModifier = i.c;
            O.d_2.X(composerImpl, columnModifier, setModifier);
            // invalid is 1 when appInfo's slot holds 4 or onClick's slot holds 256 (4 shifted into
            // bits 7-9). Example: dirty 0x84 gives 0x84 & 0xe = 4, so invalid is 1.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onItemClick = composerImpl.K();
            if (invalid != 0 || onItemClick == O.m_2.a) {
                // Rebuilt only on a flagged change or when K() returns the O.m_2.a marker.
                // Otherwise the object returned by K() is reused as the click handler.
                onItemClick = new ClickLambda(onClick, 3, appInfo);
                composerImpl.f0(onItemClick);
            }
            Q_2.c((k6.a_2) onItemClick, modifier, false, null, Q_2.i(u_2.h, composerImpl, 6), null, null, null,
                    W.b_2.c(1050537832, new AppIconContent(2, appInfo), composerImpl), composerImpl, 100663344, 236);
            // Second child: a box given fraction 1.0 through c_2.c. It repeats the node steps used
            // for the column, with its own key, locals and modifier.
            p_2 boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            H_2 boxPolicy = o_2.e(b0.b_2.j, false);
            int boxKey = composerImpl.P_3;
            m0_2 boxLocals = composerImpl.n();
            p_2 boxMaterialized = b0.a_2.d(composerImpl, boxModifier);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            O.d_2.X(composerImpl, boxPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, boxLocals, setLocals);
            if (composerImpl.O_3 || !j_2.a(composerImpl.K(), boxKey)) {
                G_2.t(boxKey, composerImpl, boxKey, setKeyHash);
            }
            O.d_2.X(composerImpl, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            long fontSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(14, composerImpl);
            A_2 fontWeight = A_2.r;
            // The name is placed with b0.b_2.q inside the box and padded by 6. StyledText gets the
            // size from u0(14) and weight A_2.r.
            p_2 textModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, b0.b_2.q), 6);
            String name = appInfo.name;
            UiComponents.StyledText(textModifier, name, 0L, 2131230724, fontWeight, fontSize, 3, 1, 2, 0L, composerImpl,
                    113270784, 516);
            // This r(true) follows the box's text, and the one after the spacer follows the
            // column, keeping the same nesting as the two node blocks above.
            composerImpl.r(true);
            x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 15));
            composerImpl.r(true);
        }
        // When t() returns an r0_2, its d field gets an AppItemRestarter. It holds all three
        // arguments and the original changed value, not dirty.
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AppItemRestarter(appInfo, position, onClick, changed);
        }
    }

    /**
     * Shows the list through n0_2.f with z.a_2 cells, fixed spacing and padding. The item content
     * is a NavigationLambda (kind 3) built from list and onClick.
     */
    public static final void AppGrid(List list, k6.c_2 onClick, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(862994701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the low bits of the list and onClick slots. 18 (0x12) means both
        // slots hold 2 and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // Base grid spacing in sdp units, remembered once
            Object rememberedSpacing = composerImpl.K();
            V_2 empty = O.m_2.a;
            if (rememberedSpacing == empty) {
                rememberedSpacing = 17;
                composerImpl.f0(rememberedSpacing);
            }
            // With 17 stored, the horizontal gap is 17 / 2 = 8 sdp by integer division and the
            // side padding is 17 sdp. The vertical gap is fixed at 5 sdp.
            int spacing = ((Number) rememberedSpacing).intValue();
            z.a_2 gridCells = new z.a_2();
            x.g_2 verticalArrangement = x.j_2.g(SdpHelperKt.getSdp(5, composerImpl, 6));
            x.g_2 horizontalArrangement = x.j_2.g(SdpHelperKt.getSdp(spacing / 2, composerImpl, 6));
            float sdp = SdpHelperKt.getSdp(spacing, composerImpl, 6);
            float zero = 0;
            // The first and third padding values are the spacing in sdp; the second and fourth are
            // 0.
            layout.Q_2 contentPadding = new layout.Q_2(sdp, zero, sdp, zero);
            // The list is checked again with i here instead of read from its slot. So invalid is
            // true when i(list) is true or onClick's slot holds 32.
            boolean invalid = composerImpl.i(list) | (dirty & 0x70) == 32;
            Object itemContent = composerImpl.K();
            if (invalid || itemContent == empty) {
                itemContent = new NavigationLambda(list, 3, onClick);
                composerImpl.f0(itemContent);
            }
            n0_2.f(gridCells, null, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false,
                    (k6.c_2) itemContent, composerImpl, 0);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            // MultiKindContent kind 4 holds list and onClick with the original changed bits.
            scope.d = new MultiKindContent(changed, 4, list, onClick);
        }
    }

    /**
     * navController must be non-null. Whenever the default branch below runs, the
     * androidTvViewModel argument is replaced by the instance resolved from the current
     * ViewModelStoreOwner.
     */
    public static final void AppsScreen(S1.A_2 navController, AndroidTvViewModel androidTvViewModel, n_2 composer,
            int changed) {
        j_2.f(navController, "navController");
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(-1849693199);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The view model's slot is never compared. When the caller leaves it zero it is set to
        // 0x10, so the skip test (mask 0x13 equal to 18) depends on navController's slot holding 2
        // and bit 0 being clear.
        if ((((changed & 0x30) == 0 ? dirty | 0x10 : dirty) & 0x13) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // Only bit 0 of changed together with z() returning false selects P(). Every other
            // pass looks the view model up again.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner
                composerImpl.W(1890788296);
                // Resolution order: owner from P1.b_2.a, factory from s0.c_2.v, and extras from
                // the owner when it is an androidx.lifecycle.m_2, otherwise O1.a_2.c. Y3.H_2.S
                // then yields the AndroidTvViewModel.
                j0_2 owner = P1.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                R5.e_2 factory = s0.c_2.v(owner, composerImpl);
                composerImpl.W(1729797275);
                J3.g_2 extras = owner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) owner).a()
                        : O1.a_2.c;
                e0_2 viewModel = Y3.H_2.S(AndroidTvViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                androidTvViewModel = (AndroidTvViewModel) viewModel;
            }
            composerImpl.s();
            // The session state is read through Y3.H_2.A on each pass, but it feeds ItemFlowHolder
            // only when the holder is first created below.
            SessionState sessionState = (SessionState) Y3.H_2
                    .A(androidTvViewModel.deviceManager.sessionState, composerImpl).getValue();
            Object rememberedSupport = composerImpl.K();
            V_2 empty = O.m_2.a;
            if (rememberedSupport == empty) {
                // Created only when K() returns the marker, so the holder keeps the SessionState
                // seen at that moment. Its W0_2 value is later read as appsSupported.
                rememberedSupport = O.d_2.I(new ItemFlowHolder(4, sessionState));
                composerImpl.f0(rememberedSupport);
            }
            W0_2 appsSupportedState = (W0_2) rememberedSupport;
            UiComponents.KeyboardBroadcastReceiver(ThemeColors.surfaceColor, composerImpl, 54);
            DeviceConnector connector = androidTvViewModel.deviceManager.connectionController.connector;
            List apps;
            // A null connector or a null result from getApps() both fall back to t_2.j.
            if (connector == null || (apps = connector.getApps()) == null) {
                apps = t_2.j;
            }
            boolean appsSupported = (Boolean) appsSupportedState.getValue();
            // The click object is rebuilt when i flags either the view model or navController.
            // NavigationLambda kind 2 holds both.
            boolean invalid = composerImpl.i(androidTvViewModel) | composerImpl.i(navController);
            Object onAppClick = composerImpl.K();
            if (invalid || onAppClick == empty) {
                onAppClick = new NavigationLambda(androidTvViewModel, 2, navController);
                composerImpl.f0(onAppClick);
            }
            AppsContent(apps, appsSupported, (k6.c_2) onAppClick, composerImpl, 0);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MultiKindContent(changed, 2, navController, androidTvViewModel);
        }
    }

    /**
     * Shows a no-apps message. When compact is false and d1_2.R(context) is true, it draws an
     * InfoState with "No App Found" and returns early. Otherwise it shows centred secondary text
     * chosen from three messages. Example: compact true, R true, appsSupported false gives "Apps
     * are not supported". With compact false and the same inputs, the InfoState branch is taken,
     * and that branch does not read appsSupported.
     */
    public static final void EmptyState(boolean compact, boolean appsSupported, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(-59551952);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both boolean slots are filled with h. 0x13 equal to 18 means both hold 2 and bit 0 is
        // clear.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(appsSupported) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.A()) {
            composerImpl.P();
        } else {
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            if (!compact && d1_2.R(context)) {
                composerImpl.V(-290528455);
                float padding = 2;
                long tint = ThemeColors.accentColor;
                Object onAction = composerImpl.K();
                if (onAction == O.m_2.a) {
                    // ServiceFactory(7) is created only when K() returns the marker and is then
                    // reused as the InfoState action.
                    onAction = new ServiceFactory(7);
                    composerImpl.f0(onAction);
                }
                UiComponents.InfoState(padding, 2131165658, "No App Found", "", tint, false, (k6.a_2) onAction,
                        composerImpl, 1797510, 0);
                composerImpl.r(false);
                // The early return needs its own registration (kind 0), because the one at the end
                // of the method is not reached from this branch.
                r0_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new EmptyStateContent(changed, 0, compact, appsSupported);
                }
                return;
            }
            // This branch calls V with its own key and then r(false) at once, matching the V and
            // r(false) pair of the other branch.
            composerImpl.V(-298365038);
            composerImpl.r(false);
            // R wins over the flag: when d1_2.R(context) is false, the text is "No Internet
            // Connection" whatever appsSupported holds.
            String message = !d1_2.R(context) ? "No Internet Connection"
                    : !appsSupported ? "Apps are not supported" : "No App Found";
            p_2 boxModifier = androidx.compose.foundation.layout.c_2.c(m_2.j, 1.0F);
            H_2 boxPolicy = o_2.e(b0.b_2.n, false);
            int boxKey = composerImpl.P_3;
            m0_2 boxLocals = composerImpl.n();
            p_2 boxMaterialized = b0.a_2.d(composerImpl, boxModifier);
            A0.n_2 nodeFactory = i.b;
            if (!(composerImpl.a_3 instanceof O.e_2)) {
                O.d_2.L();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            O.d_2.X(composerImpl, boxPolicy, i.f);
            O.d_2.X(composerImpl, boxLocals, i.e);
            A0.h_2 setKeyHash = i.i;
            if (composerImpl.O_3 || !j_2.a(composerImpl.K(), boxKey)) {
                G_2.t(boxKey, composerImpl, boxKey, setKeyHash);
            }
            O.d_2.X(composerImpl, boxMaterialized, i.c);
            long textColor = ThemeColors.textSecondary;
            A_2 fontWeight = A_2.p;
            long fontSize = SdpHelperKt.getSsp(12, composerImpl, 6);
            UiComponents.StyledText(null, message, textColor, 2131230723, fontWeight, fontSize, 0, 0, 0, 0L,
                    composerImpl, 24960, 961);
            composerImpl.r(true);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new EmptyStateContent(changed, 1, compact, appsSupported);
        }
    }

    /**
     * Centred "Apps" heading in a full-width box (c_2.d with 1.0). The text uses size D(35),
     * weight A_2.q, colour u_2.b, padding 26 and 8, and U0.i(3).
     */
    public static final void AppsTitle(int changed, n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(812869591);
        int dirty;
        if ((changed & 6) == 0) {
            // The literal "Apps" fills slot one as if it were a parameter. Mask 3 equal to 2 then
            // needs bit 0 clear and that slot's low bit set, and dirty & 0xe is forwarded to
            // r1_2.b.
            dirty = (composerImpl.g("Apps") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            m_2 modifier = m_2.j;
            p_2 boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            H_2 boxPolicy = o_2.e(b0.b_2.n, false);
            int boxKey = composerImpl.P_3;
            m0_2 boxLocals = composerImpl.n();
            p_2 boxMaterialized = b0.a_2.d(composerImpl, boxModifier);
            A0.n_2 nodeFactory = i.b;
            if (!(composerImpl.a_3 instanceof O.e_2)) {
                O.d_2.L();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            O.d_2.X(composerImpl, boxPolicy, i.f);
            O.d_2.X(composerImpl, boxLocals, i.e);
            A0.h_2 setKeyHash = i.i;
            if (composerImpl.O_3 || !j_2.a(composerImpl.K(), boxKey)) {
                G_2.t(boxKey, composerImpl, boxKey, setKeyHash);
            }
            O.d_2.X(composerImpl, boxMaterialized, i.c);
            long textColor = u_2.b;
            long fontSize = s0.c_2.D(35);
            A_2 fontWeight = A_2.q;
            r1_2.b("Apps", androidx.compose.foundation.layout.a_2.k(modifier, 26, 8), textColor, fontSize, null,
                    fontWeight, null, 0L, null, new U0.i(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty & 0xe | 0x30d80, 0, 130512);
            composerImpl.r(true);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            // SwitchedContent kind 2 needs only changed, since the title takes no other arguments.
            scope.d = new SwitchedContent(changed, 2);
        }
    }

    /**
     * The query starts as "" and the filter label as "All Apps". Both are made by O.d_2.Q with
     * policy V_2.o and are created only when K() returns the marker. SearchBar writes the query
     * through StringSupplier.
     */
    public static final void AppsContent(List list, boolean appsSupported, k6.c_2 onAppClick, n_2 composer,
            int changed) {
        j_2.f(onAppClick, "onAppClick");
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(1841394096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(appsSupported) ? 32 : 16;
        }
        // 0x93 is bit 0 plus the low bits of all three slots. 146 (0x92) requires list,
        // appsSupported and onAppClick each to hold 2.
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.i(onAppClick) ? 256 : 128) : dirty) & 0x93) == 146
                && composerImpl.A()) {
            composerImpl.P();
        } else {
            Object rememberedQuery = composerImpl.K();
            V_2 empty = O.m_2.a;
            V_2 policy = V_2.o;
            if (rememberedQuery == empty) {
                rememberedQuery = O.d_2.Q("", policy);
                composerImpl.f0(rememberedQuery);
            }
            b0_2 queryState = (b0_2) rememberedQuery;
            Object rememberedFilter = composerImpl.K();
            if (rememberedFilter == empty) {
                rememberedFilter = O.d_2.Q("All Apps", policy);
                composerImpl.f0(rememberedFilter);
            }
            b0_2 filterState = (b0_2) rememberedFilter;
            m_2 modifier = m_2.j;
            // Full-size column (c_2.c with 1.0) over a background made by j1_2.C from
            // gradientStart to gradientEnd.
            p_2 columnModifier = androidx.compose.foundation.layout.c_2
                    .c(j1_2.C(modifier, ThemeColors.gradientStart, ThemeColors.gradientEnd), 1.0F);
            x_2 columnPolicy = v_2.a(x.j_2.c, b0.b_2.v, composerImpl, 0);
            int columnKey = composerImpl.P_3;
            m0_2 columnLocals = composerImpl.n();
            p_2 columnMaterialized = b0.a_2.d(composerImpl, columnModifier);
            A0.n_2 nodeFactory = i.b;
            if (!(composerImpl.a_3 instanceof O.e_2)) {
                O.d_2.L();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O_3) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            O.d_2.X(composerImpl, columnPolicy, i.f);
            O.d_2.X(composerImpl, columnLocals, i.e);
            A0.h_2 setKeyHash = i.i;
            if (composerImpl.O_3 || !j_2.a(composerImpl.K(), columnKey)) {
                G_2.t(columnKey, composerImpl, columnKey, setKeyHash);
            }
            O.d_2.X(composerImpl, columnMaterialized, i.c);
            // Gap of 20, then the title, then 10 before the optional search bar. The later gap is
            // getSdp(20) rather than a plain 20.
            x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 20));
            AppsTitle(6, composerImpl);
            x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 10));
            // Each branch calls V with its own key, and both share the r(false) that follows, so
            // every path makes the same pair of calls.
            if (!list.isEmpty()) {
                composerImpl.V(1568506142);
                String query = (String) queryState.getValue();
                Object onQueryChange = composerImpl.K();
                if (onQueryChange == empty) {
                    // StringSupplier kind 3 wraps queryState and is created once, so every edit
                    // goes to the same state object.
                    onQueryChange = new StringSupplier(3, queryState);
                    composerImpl.f0(onQueryChange);
                }
                // 48 (0x30) puts 3 into onQueryChange's slot (bits 4-6), so SearchBar skips its
                // own check of that argument. The query slot stays zero, so SearchBar checks it
                // itself.
                SearchBar(query, (k6.c_2) onQueryChange, composerImpl, 48);
            } else {
                composerImpl.V(1564168808);
            }
            composerImpl.r(false);
            x.c_2.b(composerImpl,
                    androidx.compose.foundation.layout.c_2.e(modifier, SdpHelperKt.getSdp(20, composerImpl, 6)));
            // 384 (0x180) puts 3 into the third slot, which holds the content made by W.b_2.c
            // around AppListContent.
            UiComponents.ScreenContainer(null, null,
                    W.b_2.c(-1391904542,
                            new AppListContent(list, onAppClick, appsSupported, queryState, filterState),
                            composerImpl),
                    composerImpl, 384);
            composerImpl.r(true);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            // DialogContentLambda kind 3 holds the three arguments and the original changed.
            scope.d = new DialogContentLambda(list, appsSupported, onAppClick, changed, 3);
        }
    }

    /**
     * Query field built by M.j1_2.b. It gets a full-width, 50 high modifier passed through a_2.l
     * with 20, the size-16 style, SearchTextLambda content at that size, defaultContent, a shape
     * from E.e_2.a(16), and colours starting with RGB 218, 218, 218 at alpha 255.
     */
    public static final void SearchBar(String query, k6.c_2 onQueryChange, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(-1266552071);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onQueryChange's slot is filled here only when the caller left it zero. AppsContent
        // passes 48, so the caller's bits are kept as they are.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.i(onQueryChange) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            long fontSize = s0.c_2.D(16);
            // Copies the style read from r1_2.a, changing only the font size to the value from
            // D(16).
            J0.H_2 textStyle = J0.H_2.a((J0.H_2) composerImpl.l(r1_2.a), 0L, fontSize, null, null, 0L, 0, 0L, null,
                    null, 16777213);
            long containerColor = u_2.h;
            long textColor = u_2.b;
            O0_2 fieldColors = T0_2.f(M_2.d(218, 218, 218, 255), textColor, containerColor, containerColor,
                    composerImpl);
            E.d_2 shape = E.e_2.a(16);
            // dirtyAll & 0xe and dirtyAll & 0x70 forward the query and callback slots, so the
            // field gets the change bits computed above.
            M.j1_2.b(query, onQueryChange,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.d(m_2.j, 1.0F), 50), 20, 0.0F, 2),
                    false, false, textStyle, null, W.b_2.c(-1832860044, new SearchTextLambda(fontSize), composerImpl),
                    defaultContent, null, null, null, null, false, null, null, null, true, 0, 0, null, shape,
                    fieldColors, composerImpl, dirtyAll & 0xe | 0x6c00180 | dirtyAll & 0x70, 12582912, 0, 1965656);
        }
        r0_2 scope = composerImpl.t();
        if (scope != null) {
            // MultiKindContent kind 3 holds query and onQueryChange with the original changed.
            scope.d = new MultiKindContent(changed, 3, query, onQueryChange);
        }
    }
}
