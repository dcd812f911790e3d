/*
 * Builds the subscription paywall with Jetpack Compose. PaywallRoute resolves a
 * SubscriptionViewModel when none is supplied. It then runs BindViewModel and ObservePaywallState,
 * which start effects keyed on the view model's error state and on
 * BillingPurchaseManager.purchaseState. Last it runs PaywallContent, which stacks the close
 * control, an animation, the title, the feature list, the plan header, the plan cards, the
 * purchase button and the footer. PlanList reads BillingPurchaseManager.products and the view
 * model's plan state to fill three cards; the yearly card goes through YearlyPlanCard, which adds
 * a badge on top. Each function reads a $changed bitmask, compares an argument only where those
 * bits leave it open, and ends by handing a lambda with its own arguments to the scope from
 * composer.t().
 */
package app.paywall.ui;

import M.Q_2;

import O.W0_2;
import O.X0;
import O.b0_2;
import O.m0_2;
import O.r0_2;

import S1.A_2;

import Y3.G_2;
import Y3.H_2;

import Y5.t_2;

import app.device.ui.NavigateAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.j0_2;

import billing.BillingPurchaseManager;

import app.home.CardContent;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import components.BadgeContentLambda;
import app.tv.remote.UiComponents;

import effects.SelectLambda;

import handlers.ClickLambda;

import i0.u_2;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import plans.PlanType;

import products.BillingProduct;

import theme.AppColors;

import layout.V_2;
import layout.W_2;
import layout.X_2;
import layout.d0_2;
import layout.f0_2;
import layout.v_2;
import layout.x_2;

public abstract class PaywallScreens {
    public static final int stabilityFlags = 0;
    public static final int lambdaStabilityFlags = 0;
    /**
     * Content block shared by every YearlyPlanCard badge, built once in the static initializer
     * from BadgeContentLambda(4) under the fixed key -1317155842, so all renders reuse one
     * instance.
     */
    public static final W.a_2 PaywallTheme;

    static {
        BadgeContentLambda badgeContent = new BadgeContentLambda(4);
        PaywallTheme = new W.a_2(-1317155842, badgeContent, false);
    }

    /**
     * Draws a full-width row holding a single clickable StyledText that runs NavigateAction on
     * navController. Only navController is compared to decide whether the body can be bypassed;
     * subscriptionViewModel is not used in the body and is only forwarded to the restart lambda.
     */
    public static final void PaywallNavHost(int $changed, O.n_2 $composer, A_2 navController, SubscriptionViewModel subscriptionViewModel) {
        O.r_2 composer = (O.r_2) $composer;
        composer.X(-682281075);
        // navController owns bits 0x30; if the caller left them at zero it is compared here,
        // giving 32 when changed and 16 when not. Masking with 0x11 and testing for 16 means
        // "unchanged and not forced", and only then, with composer.A() true, is the row bypassed
        // through P().
        if (((($changed & 0x30) == 0 ? (composer.i(navController) ? 32 : 16) | $changed : $changed) & 0x11) == 16 && composer.A()) {
            composer.P();
        } else {
            b0.m_2 modifier = b0.m_2.j;
            b0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // Row measure policy with fill-max-width applied through modifier fraction 1.0; the
            // result is installed on the node below through O.d_2.X with A0.i.f.
            W_2 rowPolicy = V_2.a(x.j_2.b, b0.b_2.s, composer, 6);
            int compositeKey = composer.P_3;
            m0_2 locals = composer.n();
            b0.p_2 materialized = b0.a_2.d(composer, fullWidth);
            A0.n_2 constructor = A0.i.b;
            // The node set-up below needs the composer's a_3 to be an O.e_2; otherwise O.d_2.L()
            // is called and the method ends with throw null, so nothing is emitted.
            if (!(composer.a_3 instanceof O.e_2)) {
                O.d_2.L();
                throw null;
            }
            // O_3 decides between building the node with constructor and reusing the existing one
            // through i0(); the policy, locals and modifier are then applied in that order.
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, rowPolicy, A0.i.f);
            O.d_2.X(composer, locals, A0.i.e);
            A0.h_2 setCompositeKey = A0.i.i;
            // The composite key is written only on a fresh node or when the value K() returned
            // differs from compositeKey, which avoids redundant writes on every pass.
            if (composer.O_3 || !l6.j_2.a(composer.K(), compositeKey)) {
                G_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.X(composer, materialized, A0.i.c);
            WeakHashMap insets = d0_2.u;
            // The close control's modifier: padding built from a 15-sdp value, then the shape from
            // E.e_2.a applied through V0_2.o; getSdp scales the value with the screen.
            b0.p_2 closeModifier = V0_2.o(androidx.compose.foundation.layout.a_2.n(f0_2.a(modifier, x.b_2.e(composer).f), 0.0F, 0.0F,
                    SdpHelperKt.getSdp(15, composer, 6), 0.0F, 11),
                    E.e_2.a(com.google.crypto.tink.shaded.protobuf.e_2.t0(100, composer)));
            // The NavigateAction is rebuilt and stored through f0 only when navController compares
            // as changed or K() returned the O.m_2.a sentinel; otherwise the stored action is
            // reused, keeping the click lambda identity stable across passes.
            boolean changed = composer.i(navController);
            Object onClose = composer.K();
            if (changed || onClose == O.m_2.a) {
                onClose = new NavigateAction(navController, 3);
                composer.f0(onClose);
            }
            // Makes the control clickable with onClose, pads it by 5 sdp, and shows the resource
            // 2131165410 through StyledText; the trailing 0 and 12 are its own bitmask arguments.
            UiComponents.StyledText(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(closeModifier, false, null,
                    (k6.a_2) onClose, 7), SdpHelperKt.getSdp(5, composer, 6)), 2131165410, null, null, composer, 0, 12);
            composer.r(true);
        }
        // When composer.t() returns a scope, its d field receives a ScreenContentLambda tagged 1
        // with the same navController, view model and $changed, so the call can be repeated with
        // them.
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(subscriptionViewModel, navController, $changed, 1);
        }
    }

    /**
     * Lays out a row with a 2-high line, a 12-wide gap, the upper-cased "Choose a plan" title,
     * another gap and a second line; each line has weight 1, so the title stays centered whatever
     * the row width. The lines and title take the value held in the local white, not the color
     * arguments.
     */
    public static final void PlanHeader(b0.p_2 modifier, long color, long dividerColor, O.n_2 $composer, int $changed) {
        O.r_2 composer = (O.r_2) $composer;
        composer.X(-1506147948);
        int changedText;
        // Slot 0 (bits 0x6) holds the header text; it is the constant "Choose a plan", compared
        // through g, giving 4 if changed and 2 if not.
        if (($changed & 6) == 0) {
            changedText = $changed | (composer.g("Choose a plan") ? 4 : 2);
        } else {
            changedText = $changed;
        }
        // The modifier is compared in slot 0x30. The constant 0x180 marks slot 2 (color) as fixed,
        // so color is never compared here.
        int dirty = (($changed & 0x30) == 0 ? changedText | (composer.g(modifier) ? 32 : 16) : changedText) | 0x180;
        // 0x93 covers the force bit and the "changed" bits of slots 0–2; a result of 146 (0x92)
        // means all three are unchanged, so the header can be bypassed when composer.A() agrees.
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.P();
        } else {
            long white = u_2.b;
            b0.f_2 centerVertically = b0.b_2.t;
            W_2 rowPolicy = V_2.a(x.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            m0_2 locals = composer.n();
            b0.p_2 materialized = b0.a_2.d(composer, modifier);
            A0.n_2 constructor = A0.i.b;
            if (!(composer.a_3 instanceof O.e_2)) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, rowPolicy, A0.i.f);
            O.d_2.X(composer, locals, A0.i.e);
            A0.h_2 setCompositeKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), compositeKey)) {
                G_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.X(composer, materialized, A0.i.c);
            X_2 rowScope = X_2.a;
            b0.m_2 companion = b0.m_2.j;
            // X_2.a with weight 1.0 lets each line take an equal share of the space left after the
            // title and gaps; the second line at 183 uses the same weight.
            b0.p_2 leftWeight = X_2.a(rowScope, companion, 1.0F);
            float lineHeight = 2;
            b0.p_2 leftLine = androidx.compose.foundation.layout.c_2.e(leftWeight, lineHeight);
            // colorFlags keeps slot 2's bits; a value of 256 marks color as changed and forces
            // both LineDrawLambda instances to be rebuilt, otherwise they are kept unless K()
            // returned the sentinel.
            int colorFlags = dirty & 0x380;
            int leftChanged = colorFlags == 256 ? 1 : 0;
            Object leftDraw = composer.K();
            O.V_2 empty = O.m_2.a;
            if (leftChanged != 0 || leftDraw == empty) {
                leftDraw = new LineDrawLambda(white, 0);
                composer.f0(leftDraw);
            }
            // M1_2.d draws the left line through the stored LineDrawLambda tagged 0; the right
            // line at 191 uses tag 1.
            M1_2.d(leftLine, (k6.c_2) leftDraw, composer, 0);
            float gap = 12;
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(companion, gap));
            // Locale.ROOT makes the upper-casing independent of the device locale, so locales with
            // special casing rules (e.g. Turkish dotted I) cannot alter the title.
            String title = "Choose a plan".toUpperCase(Locale.ROOT);
            long fontSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(18, composer);
            // The title uses font resource 2131230721 and size e_2.u0(18); bitmask 24960 is
            // AppText's own $changed for these fixed arguments.
            UiComponents.AppText(null, title, white, 2131230721, O0.A_2.r, fontSize, 0, 0, 0, 0L, composer, 24960, 961);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(companion, gap));
            b0.p_2 rightLine = androidx.compose.foundation.layout.c_2.e(X_2.a(rowScope, companion, 1.0F), lineHeight);
            int rightChanged = colorFlags == 256 ? 1 : 0;
            Object rightDraw = composer.K();
            long lineColor = white;
            if (rightChanged != 0 || rightDraw == empty) {
                rightDraw = new LineDrawLambda(white, 1);
                composer.f0(rightDraw);
            }
            M1_2.d(rightLine, (k6.c_2) rightDraw, composer, 0);
            composer.r(true);
            // After drawing, color and dividerColor are set to the local white value, so the
            // restart lambda below carries that value rather than the originals.
            color = lineColor;
            dividerColor = color;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlanHeaderLambda(modifier, color, dividerColor, $changed);
        }
    }

    /**
     * Builds the main paywall column over a gradient-plus-image background. The column holds the
     * close row, a clipped animation, the two-line title, the feature list, the plan header and
     * list, the purchase button, the footer note and three footer links, in that order.
     */
    public static final void PaywallContent(int $changed, O.n_2 $composer, A_2 navController, SubscriptionViewModel subscriptionViewModel) {
        O.r_2 composer = (O.r_2) $composer;
        composer.X(-1146573461);
        int dirty;
        // Slot 0 (0x6) is the view model and slot 1 (0x30) is navController, each compared only
        // when the caller left its bits at zero; mask 0x13 against 18 means both are unchanged.
        if (($changed & 6) == 0) {
            dirty = (composer.i(subscriptionViewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(navController) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            X0 localContext = AndroidCompositionLocals_androidKt.b;
            // The same context serves two uses: n0_2.z derives activity from it, and activity is
            // what the purchase lambda receives; context alone goes to the footer link lambdas.
            c.j_2 activity = n0_2.z((Context) composer.l(localContext));
            Context context = (Context) composer.l(localContext);
            // The selected plan is read from subscriptionViewModel.plan through H_2.A on each
            // pass, so ctaText follows changes to it.
            PlanType plan = (PlanType) H_2.A(subscriptionViewModel.plan, composer).getValue();
            // A null plan maps to -1; only a plan whose switch-map entry is 1 gives "Continue",
            // and any other value, including null, gives "Start 3-Days Free Trial".
            String ctaText = (plan == null ? -1 : PeriodSwitchMap.$SwitchMap$PlanType[plan.ordinal()]) != 1 ? "Start 3-Days Free Trial"
                    : "Continue";
            b0.m_2 companion = b0.m_2.j;
            // Background: a gradient from AppColors.gradientStart to gradientEnd, an image from
            // resource 2131165708 drawn over it, then the modifier from n0_2.F applied through
            // n0_2.H.
            b0.p_2 background = n0_2.H(androidx.compose.ui.draw.a_2.d(j1_2.C(companion, AppColors.gradientStart, AppColors.gradientEnd),
                    P6.g_2.O(2131165708, composer, 0), null, y0.j_2.g, 0.0F, null, 54), n0_2.F(composer));
            b0.e_2 centerHorizontally = b0.b_2.w;
            x.d_2 topArrangement = x.j_2.c;
            // Column policy with top arrangement and horizontal centering; flag 48 marks both
            // arguments as fixed for v_2.a.
            x_2 columnPolicy = v_2.a(topArrangement, centerHorizontally, composer, 48);
            int columnKey = composer.P_3;
            m0_2 columnLocals = composer.n();
            b0.p_2 columnModifier = b0.a_2.d(composer, background);
            A0.n_2 constructor = A0.i.b;
            boolean validApplier = composer.a_3 instanceof O.e_2;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            A0.h_2 setPolicy = A0.i.f;
            O.d_2.X(composer, columnPolicy, setPolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composer, columnLocals, setLocals);
            A0.h_2 setCompositeKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), columnKey)) {
                G_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composer, columnModifier, setModifier);
            // dirty & 0x7e passes slots 0 and 1 unchanged, dropping the force bit; PaywallNavHost
            // reads only the navController slot from it.
            PaywallNavHost(dirty & 0x7e, composer, navController, subscriptionViewModel);
            b0.g_2 topStart = b0.b_2.j;
            // A box at top-start alignment that holds only the animation, so the animation keeps
            // its own size rather than the column's.
            y0.H_2 animationBoxPolicy = x.o_2.e(topStart, false);
            int animationBoxKey = composer.P_3;
            m0_2 animationBoxLocals = composer.n();
            int viewModelChanged = dirty & 0xe;
            b0.p_2 animationBoxModifier = b0.a_2.d(composer, companion);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, animationBoxPolicy, setPolicy);
            O.d_2.X(composer, animationBoxLocals, setLocals);
            if (composer.O_3 || !l6.j_2.a(composer.K(), animationBoxKey)) {
                G_2.t(animationBoxKey, composer, animationBoxKey, setCompositeKey);
            }
            O.d_2.X(composer, animationBoxModifier, setModifier);
            // The animation composition is loaded from raw resource 2131755016 through G3.q_2.
            G3.p_2 composition = D4.a_2.P(new G3.q_2(2131755016), composer);
            Object rememberedAnimatable = composer.K();
            O.V_2 empty = O.m_2.a;
            // The G3.h_2 animatable is created once, when K() returns the sentinel, and is never
            // rebuilt, so its playback state survives later passes.
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = new G3.h_2();
                composer.f0(rememberedAnimatable);
            }
            G3.h_2 animatable = (G3.h_2) rememberedAnimatable;
            // Frame range of the animation that is played
            G3.n_2 clipSpec = new G3.n_2(35, 145);
            C3.a_2 effectKey = composition.getValue();
            // AnimationEffect is rebuilt when composition or clipSpec compares as changed. Because
            // clipSpec is a new G3.n_2 each pass, composer.i(clipSpec) decides whether it counts
            // as changed.
            boolean animationChanged = composer.g(composition) | composer.i(clipSpec);
            Object animationEffect = composer.K();
            if (animationChanged || animationEffect == empty) {
                animationEffect = new AnimationEffect(composition, animatable, clipSpec, null);
                composer.f0(animationEffect);
            }
            // The effect is keyed on the composition's current value, so it starts again when the
            // loaded composition changes, for example from not yet loaded to loaded.
            O.d_2.f(composer, effectKey, (k6.e_2) animationEffect);
            C3.a_2 compositionValue = composition.getValue();
            Object progress = composer.K();
            // The progress supplier SelectLambda(animatable, 1) is built once and reads from the
            // same animatable the effect drives, which links playback to drawing.
            if (progress == empty) {
                progress = new SelectLambda(animatable, 1);
                composer.f0(progress);
            }
            s0.c_2.g(compositionValue, (k6.a_2) progress, null, false, false, false, false, 0, false, null, y0.j_2.b, false, false,
                    null, 0, false, composer, 48, 48, 129020);
            composer.r(true);
            // A box at 95% width with top padding built from a 10-sdp value; it wraps the title
            // column.
            b0.p_2 titleBoxModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(companion, 0.95F),
                    0.0F, SdpHelperKt.getSdp(10, composer, 6), 0.0F, 0.0F, 13);
            y0.H_2 titleBoxPolicy = x.o_2.e(topStart, false);
            int titleBoxKey = composer.P_3;
            m0_2 titleBoxLocals = composer.n();
            b0.p_2 titleBoxMaterialized = b0.a_2.d(composer, titleBoxModifier);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, titleBoxPolicy, setPolicy);
            O.d_2.X(composer, titleBoxLocals, setLocals);
            if (composer.O_3 || !l6.j_2.a(composer.K(), titleBoxKey)) {
                G_2.t(titleBoxKey, composer, titleBoxKey, setCompositeKey);
            }
            O.d_2.X(composer, titleBoxMaterialized, setModifier);
            // The title column uses b0.b_2.v alignment, unlike the outer column's b0.b_2.w.
            x_2 titleColumnPolicy = v_2.a(topArrangement, b0.b_2.v, composer, 0);
            int titleColumnKey = composer.P_3;
            m0_2 titleColumnLocals = composer.n();
            b0.p_2 titleColumnModifier = b0.a_2.d(composer, companion);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, titleColumnPolicy, setPolicy);
            O.d_2.X(composer, titleColumnLocals, setLocals);
            if (composer.O_3 || !l6.j_2.a(composer.K(), titleColumnKey)) {
                G_2.t(titleColumnKey, composer, titleColumnKey, setCompositeKey);
            }
            O.d_2.X(composer, titleColumnModifier, setModifier);
            long white = u_2.b;
            long titleSize = SdpHelperKt.getSsp(19, composer, 6);
            O0.A_2 titleWeight = O0.A_2.s;
            // First title line in white; both lines use font 2131230720, the same titleWeight and
            // a 19-ssp size.
            UiComponents.AppText(companion, "Unlock All", white, 2131230720, titleWeight, titleSize, 0, 0, 0, 0L, composer, 25014, 960);
            // Builds a styled string: "PREMIUM" in AppColors.premiumAccent followed by " Features"
            // in white, and builder.f() returns the result.
            J0.b_2 builder = new J0.b_2();
            int premiumStyle = builder.e(new J0.A_2(AppColors.premiumAccent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            // Each style opened with e(...) is closed with d(index) in a finally, so a failure in
            // c(...) cannot leave a style open on the builder.
            try {
                builder.c("PREMIUM");
            } finally {
                builder.d(premiumStyle);
            }
            int featuresStyle = builder.e(new J0.A_2(white, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(" Features");
            } finally {
                builder.d(featuresStyle);
            }
            UiComponents.AppAnnotatedText(companion, builder.f(), AppColors.titleText, 2131230720, titleWeight, SdpHelperKt.getSsp(19, composer, 6), 0, 0, 0, composer, 24966);
            // These two r(true) calls close the title column and then the title box, in the
            // reverse order they were opened.
            composer.r(true);
            composer.r(true);
            float spacing = 10;
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
            // Feature list, header and plans are each separated by a 10-high spacer; the list is
            // 95% wide and the header is sized through c_2.c at 0.95.
            UiComponents.FeatureList(androidx.compose.foundation.layout.c_2.d(companion, 0.95F), composer, 6);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
            // 54 is 0x36, which marks PlanHeader's slot 0 (text, 0x6) and slot 1 (modifier, 0x30)
            // as fixed, so it compares neither; the two 0L colors are not used by its drawing.
            PlanHeader(androidx.compose.foundation.layout.c_2.c(companion, 0.95F), 0L, 0L, composer, 54);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
            // viewModelChanged is dirty & 0xe, the view-model slot, which PlanList also reads as
            // its slot 0.
            PlanList(subscriptionViewModel, composer, viewModelChanged);
            // The purchase lambda ClickLambda(subscriptionViewModel, 6, activity) is rebuilt when
            // either the view model or activity changes, so it never holds a stale activity.
            boolean purchaseChanged = composer.i(subscriptionViewModel) | composer.i(activity);
            Object onPurchase = composer.K();
            if (purchaseChanged || onPurchase == empty) {
                onPurchase = new ClickLambda(subscriptionViewModel, 6, activity);
                composer.f0(onPurchase);
            }
            // The button label is ctaText, so it switches between the trial and "Continue" texts
            // with the selected plan.
            UiComponents.PrimaryButton(0, composer, ctaText, (k6.a_2) onPurchase);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 20));
            UiComponents.FooterNote(0, composer);
            // Each footer link lambda is built from the same view model and context but with tag
            // 0, 1 or 2; each is stored on its own and rebuilt only when either input changes.
            boolean firstLinkChanged = composer.i(subscriptionViewModel) | composer.i(context);
            Object firstLink = composer.K();
            if (firstLinkChanged || firstLink == empty) {
                firstLink = new LinkLambda(subscriptionViewModel, context, 0);
                composer.f0(firstLink);
            }
            k6.a_2 onFirstLink = (k6.a_2) firstLink;
            boolean secondLinkChanged = composer.i(subscriptionViewModel) | composer.i(context);
            Object secondLink = composer.K();
            if (secondLinkChanged || secondLink == empty) {
                secondLink = new LinkLambda(subscriptionViewModel, context, 1);
                composer.f0(secondLink);
            }
            k6.a_2 onSecondLink = (k6.a_2) secondLink;
            boolean thirdLinkChanged = composer.i(subscriptionViewModel) | composer.i(context);
            Object thirdLink = composer.K();
            if (thirdLinkChanged || thirdLink == empty) {
                thirdLink = new LinkLambda(subscriptionViewModel, context, 2);
                composer.f0(thirdLink);
            }
            UiComponents.FooterLinks(onFirstLink, onSecondLink, (k6.a_2) thirdLink, composer, 0);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 15));
            // Closes the outer column opened at the start of the else branch.
            composer.r(true);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda uses ScreenContentLambda tag 3, which differs from the tags used
            // by PaywallNavHost (1) and ObservePaywallState (2).
            scope.d = new ScreenContentLambda(subscriptionViewModel, navController, $changed, 3);
        }
    }

    /**
     * Starts an effect tied to the view model's error state. The effect is keyed on the current
     * error value, so each new value restarts MessageEffect with the view model, the context and
     * the error state object.
     */
    public static final void BindViewModel(SubscriptionViewModel viewModel, O.n_2 $composer, int $changed) {
        // l6.j_2.f receives the argument together with the name "viewModel", which it takes for
        // its own use on a failed check.
        l6.j_2.f(viewModel, "viewModel");
        O.r_2 composer = (O.r_2) $composer;
        composer.X(1939093081);
        // Only slot 0 (0x6) exists; masking with 3 and testing for 2 means the view model is
        // unchanged and not forced.
        if (((($changed & 6) == 0 ? (composer.i(viewModel) ? 4 : 2) | $changed : $changed) & 3) == 2 && composer.A()) {
            composer.P();
        } else {
            b0_2 error = H_2.A(viewModel.error, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object key = error.getValue();
            // The stored MessageEffect is replaced when the view model, the context or the error
            // state object changes, or when K() returned the sentinel.
            boolean invalid = composer.i(viewModel) | composer.i(context) | composer.g(error);
            Object effect = composer.K();
            if (invalid || effect == O.m_2.a) {
                effect = new MessageEffect(viewModel, context, error, null);
                composer.f0(effect);
            }
            // O.d_2.f receives the error value as key, so an unchanged error value keeps the
            // running effect even if the effect object was rebuilt.
            O.d_2.f(composer, key, (k6.e_2) effect);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ViewModelRestartLambda(viewModel, $changed, 1);
        }
    }

    /**
     * Watches BillingPurchaseManager.purchaseState and starts PurchaseStateEffect with the view
     * model, that state and navController, keyed on the state's current value.
     */
    public static final void ObservePaywallState(int $changed, O.n_2 $composer, A_2 navController, SubscriptionViewModel subscriptionViewModel) {
        l6.j_2.f(navController, "navController");
        O.r_2 composer = (O.r_2) $composer;
        composer.X(1904606530);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(subscriptionViewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Same slot layout as PaywallContent: view model in 0x6, navController in 0x30; 18 under
        // mask 0x13 means both unchanged.
        if (((($changed & 0x30) == 0 ? dirty | (composer.i(navController) ? 32 : 16) : dirty) & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            b0_2 purchaseState = H_2.A(BillingPurchaseManager.purchaseState, composer);
            Object key = purchaseState.getValue();
            // The effect object is rebuilt when any of its three inputs compares as changed; the
            // key at 458 alone decides whether it runs again.
            boolean invalid = composer.i(subscriptionViewModel) | composer.g(purchaseState) | composer.i(navController);
            Object effect = composer.K();
            if (invalid || effect == O.m_2.a) {
                effect = new PurchaseStateEffect(subscriptionViewModel, purchaseState, navController, null);
                composer.f0(effect);
            }
            O.d_2.f(composer, key, (k6.e_2) effect);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(subscriptionViewModel, navController, $changed, 2);
        }
    }

    /**
     * Entry point: resolves the view model (or uses the one passed in), then calls BindViewModel,
     * ObservePaywallState and PaywallContent in that order with the same navController and view
     * model.
     */
    public static final void PaywallRoute(int $changed, O.n_2 $composer, A_2 navController, SubscriptionViewModel subscriptionViewModel) {
        l6.j_2.f(navController, "navController");
        O.r_2 composer = (O.r_2) $composer;
        composer.X(422309253);
        int dirty;
        // Here navController is slot 0 (0x6), the opposite of the children, where it sits in 0x30.
        if (($changed & 6) == 0) {
            dirty = (composer.i(navController) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The view-model slot is set to 16 (unchanged) without any comparison, so the skip check
        // at 479 depends on navController and the force bit.
        if (($changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            composer.R();
            // Bit 1 of $changed with composer.z() false keeps the passed argument and skips
            // default resolution; otherwise the default branch below runs.
            if (($changed & 1) != 0 && !composer.z()) {
                composer.P();
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composer.W(1890788296);
                // A missing owner ends in IllegalStateException with the message below, so this
                // route needs a ViewModelStoreOwner in the composition.
                j0_2 owner = P1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                R5.e_2 factory = s0.c_2.v(owner, composer);
                composer.W(1729797275);
                // Extras come from the owner when it is an androidx.lifecycle.m_2; any other owner
                // gets O1.a_2.c.
                J3.g_2 extras = owner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) owner).a() : O1.a_2.c;
                // H_2.S creates or fetches the SubscriptionViewModel from owner with factory and
                // extras; the nested W/r(false) pairs bracket this lookup.
                e0_2 created = H_2.S(SubscriptionViewModel.class, owner, factory, extras, composer);
                composer.r(false);
                composer.r(false);
                subscriptionViewModel = (SubscriptionViewModel) created;
            }
            // The view-model slot is cleared because that argument may have been replaced by the
            // default branch, so its earlier bits no longer describe it.
            int withoutViewModel = dirty & ~0x70;
            composer.s();
            // The call order fixes the order in which the effects and the content are composed;
            // BindViewModel gets 0, so it compares the view model itself.
            BindViewModel(subscriptionViewModel, composer, 0);
            // navController's bits move from slot 0 to the children's slot 1. Example: unchanged
            // navController gives 2, and 2 << 3 = 16; changed gives 4 << 3 = 32. The & 0x70 drops
            // everything else, leaving the children's view-model slot at 0 so they compare it
            // themselves.
            int childChanged = withoutViewModel << 3 & 0x70;
            ObservePaywallState(childChanged, composer, navController, subscriptionViewModel);
            PaywallContent(childChanged, composer, navController, subscriptionViewModel);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // This restart lambda uses the two-object ScreenContentLambda constructor, with
            // navController first, unlike the tagged form in the other functions.
            scope.d = new ScreenContentLambda(navController, subscriptionViewModel, $changed);
        }
    }

    /**
     * A clickable plan card of fixed size with a shape from E.e_2.a(18) and a border of width 3
     * whose color depends on isSelected; its content is a CardContent lambda built from title,
     * badge and price.
     */
    public static final void PlanCard(long selectedBorderColor, String title, String price, boolean isSelected, String badge, k6.a_2 onClick, O.n_2 $composer, int $changed) {
        O.r_2 composer = (O.r_2) $composer;
        composer.X(1877949656);
        int dirty;
        // Six three-bit slots: color (0x6), title (0x30), price (0x180), isSelected (0xc00), badge
        // (0x6000), onClick (0x30000); in each, the higher bit (4, 32, 256, …) means changed and
        // the lower (2, 16, 128, …) unchanged.
        if (($changed & 6) == 0) {
            dirty = (composer.f(selectedBorderColor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.g(price) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.g(badge) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // 0x12493 is the force bit plus the "changed" bit of every slot; 74898 (0x12492) is the
        // pattern where all six are unchanged, the only case that allows bypassing the card.
        if ((0x12493 & dirty) == 74898 && composer.A()) {
            composer.P();
        } else {
            // Height and width come from e_2.t0 with 140 and 160, so the size is computed from
            // these inputs at composition time rather than being a plain constant.
            b0.p_2 cardSize = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(b0.m_2.j,
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(140, composer)),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(160, composer));
            E.d_2 shape = E.e_2.a(18);
            float borderWidth = 3;
            // A selected card takes selectedBorderColor; an unselected one takes u_2.d.
            long borderColor = isSelected ? selectedBorderColor : u_2.d;
            s.u_2 border = new s.u_2(borderWidth, new i0.V_2(borderColor));
            // The fill is u_2.b(0.3F, AppColors.planHighlight) when selected and u_2.d otherwise.
            // dirty >> 15 & 0xe moves onClick's bits from slot 5 into Q_2.c's first slot; e.g.
            // changed onClick sets 131072, and 131072 >> 15 = 4. The 0x6000000 is OR-ed on top.
            Q_2.c(onClick, cardSize, false, shape, Q_2.i(isSelected ? u_2.b(0.3F, AppColors.planHighlight) : u_2.d, composer, 0), null, border, null,
                    W.b_2.c(-484174003, new CardContent(title, badge, price, 1), composer), composer, dirty >> 15 & 0xe | 0x6000000, 164);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlanCardLambda(selectedBorderColor, title, price, isSelected, badge, onClick, $changed);
        }
    }

    /**
     * Lays out three plan cards (monthly, yearly, lifetime) in a row of equal 0.3 weights with
     * 0.01 spacers; each card's price comes from the matching BillingProduct and its selection
     * from vm.plan.
     */
    public static final void PlanList(SubscriptionViewModel vm, O.n_2 $composer, int $changed) {
        O.r_2 composer = (O.r_2) $composer;
        composer.X(771492775);
        // This condition is the inverse of the usual skip test: the body runs unless slot 0 shows
        // an unchanged vm and composer.A() is true, in which case P() at the else branch runs.
        if (((($changed & 6) == 0 ? (composer.i(vm) ? 4 : 2) | $changed : $changed) & 3) != 2 || !composer.A()) {
            // The product list is read from BillingPurchaseManager.products on each pass; a null
            // list is replaced by t_2.j, so the searches below still run and every price falls
            // back.
            Iterable loaded = (List) H_2.A(BillingPurchaseManager.products, composer).getValue();
            Iterable products = loaded == null ? t_2.j : loaded;
            // The plan state is read once and compared with each PlanType below, so at most one
            // card is marked selected.
            W0_2 selectedPlan = H_2.A(vm.plan, composer);
            b0.m_2 companion = b0.m_2.j;
            // The row is 95% wide with top padding built from a 13-sdp value; its children share
            // the width by weight.
            b0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.n(companion, 0.0F,
                    SdpHelperKt.getSdp(13, composer, 6), 0.0F, 0.0F, 13), 0.95F);
            W_2 rowPolicy = V_2.a(x.j_2.a, b0.b_2.s, composer, 0);
            int rowKey = composer.P_3;
            m0_2 rowLocals = composer.n();
            b0.p_2 rowMaterialized = b0.a_2.d(composer, rowModifier);
            A0.n_2 constructor = A0.i.b;
            boolean validApplier = composer.a_3 instanceof O.e_2;
            Object lifetimeMatch = null;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            A0.h_2 setPolicy = A0.i.f;
            O.d_2.X(composer, rowPolicy, setPolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composer, rowLocals, setLocals);
            A0.h_2 setCompositeKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), rowKey)) {
                G_2.t(rowKey, composer, rowKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composer, rowMaterialized, setModifier);
            X_2 rowScope = X_2.a;
            // Each card box gets weight 0.3 and each spacer 0.01, giving 0.92 in total, which the
            // row divides in proportion.
            b0.p_2 monthlyWeight = X_2.a(rowScope, companion, 0.3F);
            b0.g_2 topStart = b0.b_2.j;
            y0.H_2 monthlyPolicy = x.o_2.e(topStart, false);
            int monthlyKey = composer.P_3;
            m0_2 monthlyLocals = composer.n();
            b0.p_2 monthlyModifier = b0.a_2.d(composer, monthlyWeight);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, monthlyPolicy, setPolicy);
            O.d_2.X(composer, monthlyLocals, setLocals);
            if (composer.O_3 || !l6.j_2.a(composer.K(), monthlyKey)) {
                G_2.t(monthlyKey, composer, monthlyKey, setCompositeKey);
            }
            O.d_2.X(composer, monthlyModifier, setModifier);
            long monthlyBorder = AppColors.planHighlight;
            // Linear search for the first product whose productId equals the monthly ID; if none
            // matches, the loop breaks with monthlyMatch set to null.
            Iterator monthlyIterator = products.iterator();
            Object monthlyMatch;
            do {
                if (!monthlyIterator.hasNext()) {
                    monthlyMatch = null;
                    break;
                }
                monthlyMatch = monthlyIterator.next();
            } while (!l6.j_2.a(((BillingProduct) monthlyMatch).productId, "chromecast.remote.monthly"));
            BillingProduct monthlyProduct = (BillingProduct) monthlyMatch;
            String monthlyPrice;
            // A missing product or a null formattedPrice both yield "$0.00", so the card always
            // has a price string.
            if (monthlyProduct == null || (monthlyPrice = monthlyProduct.formattedPrice) == null) {
                monthlyPrice = "$0.00";
            }
            boolean monthlySelected = selectedPlan.getValue() == PlanType.Monthly;
            boolean monthlyChanged = composer.i(vm);
            Object onMonthly = composer.K();
            O.V_2 empty = O.m_2.a;
            if (monthlyChanged || onMonthly == empty) {
                // Selecting a plan is done by SelectPlanLambda with tag 2 here, 0 for yearly and 1
                // for lifetime; each is rebuilt only when vm changes.
                onMonthly = new SelectPlanLambda(vm, 2);
                composer.f0(onMonthly);
            }
            // 24630 is 0x6036, which marks color (0x6), title (0x30) and badge (0x6000) as fixed;
            // PlanCard then compares only price, isSelected and onClick.
            PlanCard(monthlyBorder, "Monthly", monthlyPrice, monthlySelected, "3 Days Trial", (k6.a_2) onMonthly, composer, 24630);
            composer.r(true);
            // The 0.01-weight spacer between cards is also laid out by weight.
            x.c_2.b(composer, X_2.a(rowScope, companion, 0.01F));
            b0.p_2 yearlyWeight = X_2.a(rowScope, companion, 0.3F);
            y0.H_2 yearlyPolicy = x.o_2.e(topStart, false);
            int yearlyKey = composer.P_3;
            m0_2 yearlyLocals = composer.n();
            b0.p_2 yearlyModifier = b0.a_2.d(composer, yearlyWeight);
            A0.n_2 yearlyConstructor = A0.i.b;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(yearlyConstructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, yearlyPolicy, A0.i.f);
            O.d_2.X(composer, yearlyLocals, A0.i.e);
            A0.h_2 setYearlyKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), yearlyKey)) {
                G_2.t(yearlyKey, composer, yearlyKey, setYearlyKey);
            }
            O.d_2.X(composer, yearlyModifier, A0.i.c);
            long yearlyBorder = AppColors.planHighlight;
            Iterator yearlyIterator = products.iterator();
            Object yearlyMatch;
            do {
                if (!yearlyIterator.hasNext()) {
                    yearlyMatch = null;
                    break;
                }
                yearlyMatch = yearlyIterator.next();
            } while (!l6.j_2.a(((BillingProduct) yearlyMatch).productId, "chromecast.remote.yearly"));
            BillingProduct yearlyProduct = (BillingProduct) yearlyMatch;
            String yearlyPrice;
            if (yearlyProduct == null || (yearlyPrice = yearlyProduct.formattedPrice) == null) {
                yearlyPrice = "$0.00";
            }
            boolean yearlySelected = selectedPlan.getValue() == PlanType.Yearly;
            boolean yearlyChanged = composer.i(vm);
            Object onYearly = composer.K();
            if (yearlyChanged || onYearly == empty) {
                onYearly = new SelectPlanLambda(vm, 0);
                composer.f0(onYearly);
            }
            // The yearly card goes through YearlyPlanCard, which adds the badge; 24630 marks its
            // color, fixed title and fixed badge slots, mirroring the PlanCard layout.
            YearlyPlanCard(yearlyBorder, yearlyPrice, yearlySelected, (k6.a_2) onYearly, composer, 24630);
            composer.r(true);
            x.c_2.b(composer, X_2.a(rowScope, companion, 0.01F));
            b0.p_2 lifetimeWeight = X_2.a(rowScope, companion, 0.3F);
            y0.H_2 lifetimePolicy = x.o_2.e(topStart, false);
            int lifetimeKey = composer.P_3;
            m0_2 lifetimeLocals = composer.n();
            b0.p_2 lifetimeModifier = b0.a_2.d(composer, lifetimeWeight);
            A0.n_2 lifetimeConstructor = A0.i.b;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(lifetimeConstructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, lifetimePolicy, A0.i.f);
            O.d_2.X(composer, lifetimeLocals, A0.i.e);
            A0.h_2 setLifetimeKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), lifetimeKey)) {
                G_2.t(lifetimeKey, composer, lifetimeKey, setLifetimeKey);
            }
            O.d_2.X(composer, lifetimeModifier, A0.i.c);
            long lifetimeBorder = AppColors.planHighlight;
            // Same search as above in for-each form; lifetimeMatch was set to null before the row,
            // so it stays null when nothing matches.
            for (Object candidate : products) {
                if (l6.j_2.a(((BillingProduct) candidate).productId, "chromecast.remote.lifetime")) {
                    lifetimeMatch = candidate;
                    break;
                }
            }
            BillingProduct lifetimeProduct = (BillingProduct) lifetimeMatch;
            String lifetimePrice;
            if (lifetimeProduct == null || (lifetimePrice = lifetimeProduct.formattedPrice) == null) {
                lifetimePrice = "$0.00";
            }
            boolean lifetimeSelected = selectedPlan.getValue() == PlanType.Lifetime;
            boolean lifetimeChanged = composer.i(vm);
            Object onLifetime = composer.K();
            if (lifetimeChanged || onLifetime == empty) {
                onLifetime = new SelectPlanLambda(vm, 1);
                composer.f0(onLifetime);
            }
            PlanCard(lifetimeBorder, "Lifetime", lifetimePrice, lifetimeSelected, "One Time Payment", (k6.a_2) onLifetime, composer, 24630);
            composer.r(true);
            // Closes the lifetime box and then the row.
            composer.r(true);
        } else {
            composer.P();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // Restart goes through ViewModelRestartLambda tag 0, while BindViewModel uses tag 1.
            scope.d = new ViewModelRestartLambda(vm, $changed, 0);
        }
    }

    /**
     * Wraps a PlanCard fixed to "Yearly" and "3 Days Trial" in a box and lays a badge over it. The
     * badge is a sized surface whose content is PaywallTheme.
     */
    public static final void YearlyPlanCard(long selectedBorderColor, String price, boolean isSelected, k6.a_2 onClick, O.n_2 $composer, int $changed) {
        // onClick is checked up front by l6.j_2.f.
        l6.j_2.f(onClick, "onClick");
        O.r_2 composer = (O.r_2) $composer;
        composer.X(-1152707140);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(selectedBorderColor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The slots follow PlanCard's layout, even though title and badge are constants here,
            // so that dirty can be forwarded to PlanCard without remapping.
            dirty |= composer.g("Yearly") ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.g(price) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.g("3 Days Trial") ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // Same all-unchanged test as PlanCard, over the six PlanCard-layout slots.
        if ((0x12493 & dirty) == 74898 && composer.A()) {
            composer.P();
        } else {
            b0.g_2 alignment = b0.b_2.k;
            b0.m_2 companion = b0.m_2.j;
            y0.H_2 outerPolicy = x.o_2.e(alignment, false);
            int outerKey = composer.P_3;
            m0_2 outerLocals = composer.n();
            b0.p_2 outerModifier = b0.a_2.d(composer, companion);
            A0.n_2 constructor = A0.i.b;
            boolean validApplier = composer.a_3 instanceof O.e_2;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            A0.h_2 setPolicy = A0.i.f;
            O.d_2.X(composer, outerPolicy, setPolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composer, outerLocals, setLocals);
            A0.h_2 setCompositeKey = A0.i.i;
            if (composer.O_3 || !l6.j_2.a(composer.K(), outerKey)) {
                G_2.t(outerKey, composer, outerKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composer, outerModifier, setModifier);
            // dirty & 0x7fffe passes all six slots (bits 1–18) and drops the force bit.
            PlanCard(selectedBorderColor, "Yearly", price, isSelected, "3 Days Trial", onClick, composer, dirty & 0x7fffe);
            // Badge placed above the top edge of the card
            b0.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.f(),
                    1), 0.0F, -10, 1);
            // The badge box is emitted after the card inside the same outer box, so it is drawn on
            // top of the card.
            y0.H_2 badgePolicy = x.o_2.e(b0.b_2.n, false);
            int badgeKey = composer.P_3;
            m0_2 badgeLocals = composer.n();
            b0.p_2 badgeMaterialized = b0.a_2.d(composer, badgeModifier);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composer.Z();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            O.d_2.X(composer, badgePolicy, setPolicy);
            O.d_2.X(composer, badgeLocals, setLocals);
            if (composer.O_3 || !l6.j_2.a(composer.K(), badgeKey)) {
                G_2.t(badgeKey, composer, badgeKey, setCompositeKey);
            }
            O.d_2.X(composer, badgeMaterialized, setModifier);
            // The badge surface is sized from e_2.t0(25) and e_2.t0(100), with shape E.e_2.a(8)
            // and AppColors.badgeBackground; its content is the shared PaywallTheme, and 196608
            // (0x30000) is Q_2.b's own bitmask.
            Q_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(companion,
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(25, composer)),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(100, composer)), E.e_2.a(8), Q_2.i(AppColors.badgeBackground, composer, 6), null,
                    null, PaywallTheme, composer, 196608, 24);
            composer.r(true);
            // Closes the badge box and then the outer box, in the reverse order they were opened.
            composer.r(true);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda carries only the four real arguments; the fixed title and badge
            // are supplied again inside this method on each call.
            scope.d = new YearlyPlanCardLambda(selectedBorderColor, price, isSelected, onClick, $changed);
        }
    }
}
