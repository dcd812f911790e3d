/*
 * Multi-role adapter: one class implements many interfaces, and most methods cast target to a
 * concrete type (Parcel, View, SparseIntArray, ThreadLocal, ContentInfo.Builder, ComponentName and
 * others) and forward to it. The constructors fix kind and, for several kinds, create target
 * themselves, while toString is the only method that reads kind. Static helpers walk the shared
 * holder array W6.a_2.b. Calling a method on an instance whose target has another type fails its
 * cast with ClassCastException, so callers must pair each method with a matching constructor.
 */
package app.billing;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.cast.TvConnectionManager;
import app.di.AppComponent;
import app.di.SecondaryComponent;
import app.di.ServiceFactory;
import app.di.SubComponent;
import app.telemetry.Serializer;
import app.telemetry.TaggedHolder;
import app.ui.FlowMapper;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.M1_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class TypedHolder implements F5.n_2, f.b_2, androidx.lifecycle.g0_2, U4.a_2, W1.P_2, Serializer, p2.h_2, k.o_2, l.k_2, m2.h_2, r.q0_2, u1.c_2 {
    /**
     * Only toString reads this; the other methods depend on target's runtime type instead.
     */
    public final int kind;
    /**
     * Not final, and left null by the (int, boolean) constructor, so methods that dereference
     * target need an instance built by another constructor.
     */
    public Object target;

    public TypedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static void broadcastDebug(Object... args) {
        l6.j_2.f(args, "args");
        for (TypedHolder holder : W6.a_2.b) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            holder.getClass();
            broadcastDebug(argsCopy);
        }
    }

    /**
     * Counts the times the running column reaches lineLength, which gives the number of completed
     * lines. For itemCount 5 and lineLength 2, column hits 2 after items 2 and 4, so the result is
     * 2; the fifth item starts a line that is not counted. For positive lineLength the column
     * always ends below lineLength, so the final check adds nothing. For lineLength 0, every item
     * counts and one more is added at the end: itemCount 2 gives 3.
     */
    public static int countWrappedLines(int itemCount, int lineLength) {
        int column = 0;
        int lines = 0;
        for (int i = 0; i < itemCount; i++) {
            column++;
            if (column == lineLength) {
                lines++;
                column = 0;
            } else if (column > lineLength) {
                lines++;
                column = 1;
            }
        }
        return column + 1 > lineLength ? lines + 1 : lines;
    }

    public static void broadcastWarning(Object... args) {
        l6.j_2.f(args, "args");
        for (TypedHolder holder : W6.a_2.b) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            holder.getClass();
            broadcastWarning(argsCopy);
        }
    }

    public static void broadcastTrace(Object... args) {
        l6.j_2.f(args, "args");
        for (TypedHolder holder : W6.a_2.b) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            holder.getClass();
            broadcastTrace(argsCopy);
        }
    }

    @Override
    public Object B(e2.h_2 continuation) {
        return y6.j_2.h(new FlowMapper(((f2.n_2) this.target).p, 1), continuation);
    }

    @Override
    public void C(int flags) {
        r1.a_2.h((ContentInfo.Builder) this.target, flags);
    }

    public void writeByte2(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    /**
     * Writes a one-byte type code, then a float whenever the type extracted by V0.m_2.b is not 0.
     */
    public void writeLongWithSize(long packed) {
        int typeCode;
        long type = V0.m_2.b(packed);
        // Type 0 maps to code 0, 4294967296 (1L << 32) to 1 and 8589934592 (2L << 32) to 2; any
        // other type also gets code 0.
        if (V0.n_2.a(type, 0L)) {
            typeCode = 0;
        } else if (V0.n_2.a(type, 4294967296L)) {
            typeCode = 1;
        } else {
            typeCode = V0.n_2.a(type, 8589934592L) ? 2 : 0;
        }
        writeByte2((byte) typeCode);
        if (!V0.n_2.a(V0.m_2.b(packed), 0L)) {
            writeFloat2(V0.m_2.c(packed));
        }
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null target makes this a no-op. Otherwise the soft input is hidden using the view's
        // window token with flags 0.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void clearSparseArray() {
        ((SparseIntArray) this.target).clear();
    }

    /**
     * Like tryStartSelection, this returns false when manager.j() fails, when the text at l().a.j
     * is empty, or when state d or its d() is null. Unlike it, this leaves m, r and h untouched
     * and applies the selection with isStart false.
     */
    public boolean trySelectCursor(long position, g1_2 adjustment) {
        J.N_2 manager = (J.N_2) this.target;
        if (!manager.j() || manager.l().a.j.length() == 0) {
            return false;
        }
        F.h0_2 state = manager.d;
        if (state == null || state.d() == null) {
            return false;
        }
        applySelection(manager.l(), position, false, adjustment);
        return true;
    }

    public void reset() {
    }

    public void updateRouteState(R1.p_2 controller, R1.l_2 descriptor, ArrayList routes) {
        R1.c_2 router = (R1.c_2) this.target;
        R1.q_2 pendingController = router.w;
        R1.v_2 groupRoute = null;
        // Only a report from the pending controller w that carries a descriptor takes this branch;
        // a null descriptor from w falls through to the d check below.
        if (controller == pendingController && descriptor != null) {
            R1.z_2 provider = router.v.a;
            String descriptorId = descriptor.d();
            String uniqueId = router.b(provider, descriptorId);
            R1.v_2 newRoute = new R1.v_2(provider, descriptorId, uniqueId);
            newRoute.e(descriptor);
            if (router.c == newRoute) {
                return;
            }
            R1.q_2 controllerToSelect = router.w;
            R1.A_2 previousRoute = router.v;
            R1.y_2 transition = router.e;
            // Before a new transition starts, an existing e with neither j nor k set is marked k
            // and its controller receives h(0) and then d(). e is cleared whether or not that
            // happened.
            if (transition != null) {
                if (!transition.j && !transition.k) {
                    transition.k = true;
                    R1.q_2 transitionController = transition.a;
                    if (transitionController != null) {
                        transitionController.h(0);
                        transitionController.d();
                    }
                }
                router.e = null;
            }
            // The new transition captures the pending controller w and previous v before both
            // fields are nulled below, so reordering these steps would hand it nulls.
            R1.y_2 newTransition = new R1.y_2(router, newRoute, controllerToSelect, 3, true, previousRoute, routes);
            router.e = newTransition;
            newTransition.a();
            router.v = null;
            router.w = null;
            return;
        }
        // Reports from d refresh the selected route c from the descriptor, then pass routes to c
        // when it is an R1.v_2. Reports from any other controller change nothing.
        if (controller == router.d) {
            if (descriptor != null) {
                router.l(router.c, descriptor);
            }
            R1.A_2 selectedRoute = router.c;
            selectedRoute.getClass();
            if (selectedRoute instanceof R1.v_2) {
                groupRoute = (R1.v_2) selectedRoute;
            }
            if (groupRoute != null) {
                groupRoute.i(routes);
            }
        }
    }

    public boolean tryStartSelection(long position, g1_2 adjustment) {
        J.N_2 manager = (J.N_2) this.target;
        if (!manager.j() || manager.l().a.j.length() == 0) {
            return false;
        }
        F.h0_2 state = manager.d;
        if (state == null || state.d() == null) {
            return false;
        }
        g0.n_2 feedback = manager.j;
        // j is optional; its b() runs only when set, before m is stored and r is reset to -1.
        if (feedback != null) {
            feedback.b();
        }
        manager.m = position;
        manager.r = -1;
        manager.h(true);
        // Reads position back from manager.m, which was just set, and applies it with isStart
        // true.
        applySelection(manager.l(), manager.m, true, adjustment);
        return true;
    }

    public void setConnectedValue(boolean connected) {
        ((TvConnectionManager) this.target).connectedState.h(connected);
    }

    public void requestFocusSafely() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // Edit-mode views and text editors take focus themselves. Any other view defers to
        // whatever already has focus in its root, falling back to the root's android.R.id.content
        // view. The post happens only if the chosen view has window focus.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused == null || !focused.hasWindowFocus()) {
            return;
        }
        focused.post(new m_2(20, focused));
    }

    /**
     * Assumes every holder in W6.a_2.b was built with kind 19, whose target is a ThreadLocal; a
     * holder with a different non-null target fails the cast.
     */
    public void setTagForAll(String tag) {
        l6.j_2.f(tag, "tag");
        TypedHolder[] holders = W6.a_2.b;
        int length = holders.length;
        int i = 0;
        while (i < length) {
            TypedHolder holder = holders[i];
            i++;
            ((ThreadLocal) holder.target).set(tag);
        }
    }

    /**
     * Runs J.N_2.c with the value, position and isStart, and tests its result with J0.G_2.b. When
     * that test is true the manager is switched to Cursor mode, otherwise to Selection.
     */
    public void applySelection(P0.z_2 value, long position, boolean isStart, g1_2 adjustment) {
        ((J.N_2) this.target).r(J0.G_2.b(J.N_2.c((J.N_2) this.target, value, position, isStart, false, adjustment, false)) ? F.U_2.Cursor : F.U_2.Selection);
    }

    public String readFirstValue() {
        return ((Q3.k_2) ((com.google.android.gms.internal.play_billing.r_2) this.target).get(0)).a();
    }

    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // On API 28 and above target is a c5.e_2(13), below it a y4.g_2(13).
                this.target = Build.VERSION.SDK_INT >= 28 ? new c5.e_2(13) : new y4.g_2(13);
                break;
            case 9:
                this.target = new SparseArray(10);
                break;
            case 17:
                this.target = new SparseIntArray();
                new SparseIntArray();
                break;
            case 19:
                this.target = new ThreadLocal();
                break;
            case 26:
                // accessOrder true makes iteration run from least to most recently accessed entry,
                // and get counts as an access.
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
            // Every kind not listed above, not only one value, gets an I6.r_2 driven by H6.d_2.l
            // with a minutes time unit.
            default:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                l6.j_2.f(timeUnit, "timeUnit");
                H6.d_2 taskRunner = H6.d_2.l;
                l6.j_2.f(taskRunner, "taskRunner");
                this.target = new I6.r_2(taskRunner, timeUnit);
                break;
        }
    }

    public TypedHolder(F6.g_2 threadFactory) {
        this.kind = 5;
        // No core threads, an unbounded maximum and a SynchronousQueue mean that each task either
        // goes to an idle thread or gets a new one, and threads idle for 60 seconds exit.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TypedHolder(float first, float second, r.r_2 vector) {
        this.kind = 27;
        // A non-null vector selects K1.l_2(first, second, vector), a null one A1.k_2(first,
        // second). Either way the result is wrapped in E6.n_2, to which z, c, k, f and a delegate.
        r.s_2 spec = vector != null ? new K1.l_2(first, second, vector) : new A1.k_2(first, second);
        this.target = new E6.n_2(spec);
    }

    public TypedHolder(A4.b_2 builder) {
        this.kind = 10;
        this.target = (com.google.android.gms.internal.play_billing.r_2) builder.k;
    }

    public TypedHolder(ClipData clipData, int source) {
        this.kind = 28;
        // C, s, t and j cast target to ContentInfo.Builder, so they need an instance whose target
        // is one.
        this.target = r1.a_2.d(clipData, source);
    }

    @Override
    public void d(int value) {
    }

    @Override
    public m2.c_2 e(m2.b_2 key) {
        return null;
    }

    @Override
    public View n(int index) {
        return ((W1.v_2) this.target).o(index);
    }

    @Override
    public void p(m2.b_2 key, Bitmap bitmap, Map extras) {
        // The size passed on is computed from the bitmap by M1_2.w, not supplied by the caller.
        int size = M1_2.w(bitmap);
        ((m2.i) this.target).f(key, bitmap, extras, size);
    }

    @Override
    public int q() {
        W1.v_2 layoutManager = (W1.v_2) this.target;
        // Available extent: target's f minus t(). For example, f 1080 and t() 40 gives 1040.
        return layoutManager.f - layoutManager.t();
    }

    @Override
    public int r() {
        return ((W1.v_2) this.target).s();
    }

    @Override
    public void s(Bundle bundle) {
        r1.a_2.j((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void t(Uri uri) {
        r1.a_2.i((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    /**
     * Resolves a view model by its class name against nine providers taken from the
     * SecondaryComponent entry point. The assisted-factory map consulted is
     * Collections.emptyMap(), so assistedFactory is null and the first branch applies. A
     * CreationExtras callback under R5.e_2.m then throws IllegalStateException, as does a class
     * name missing from the nine keys. Otherwise the provider's get() supplies the instance, and a
     * closeable that calls lifecycle.a is attached to it.
     */
    @Override
    public androidx.lifecycle.e0_2 u(Class modelClass, O1.b_2 extras) {
        R5.g_2 lifecycle = new R5.g_2();
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        androidx.lifecycle.Y_2.e(extras);
        taggedHolder.getClass();
        taggedHolder.getClass();
        taggedHolder.getClass();
        SecondaryComponent secondaryComponent = new SecondaryComponent((AppComponent) taggedHolder.payload, (SubComponent) taggedHolder.delegate);
        SecondaryComponent entryPoint = (SecondaryComponent) (R5.d_2) s0.c_2.z(secondaryComponent, R5.d_2.class);
        entryPoint.getClass();
        V5.c_2 mapBuilder = new V5.c_2();
        ServiceFactory serviceFactory = entryPoint.firstStage;
        Map map = mapBuilder.a;
        map.put("a3.g", serviceFactory);
        map.put("b3.y", entryPoint.secondStage);
        map.put("c3.k", entryPoint.thirdStage);
        map.put("e3.l", entryPoint.fourthStage);
        map.put("h3.k", entryPoint.fifthStage);
        map.put("i3.r", entryPoint.sixthStage);
        map.put("k3.i", entryPoint.seventhStage);
        map.put("l3.d", entryPoint.eighthStage);
        map.put("v3.m", entryPoint.ninthStage);
        Map builtMap = mapBuilder.a;
        // An empty builder yields Collections.emptyMap(); otherwise callers get an unmodifiable
        // view, so the map cannot be changed through providerMap.
        Map providerMap = builtMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builtMap);
        String name = modelClass.getName();
        W5.a_2 provider = (W5.a_2) providerMap.get(name);
        y4.g_2 callbackKey = R5.e_2.m;
        k6.c_2 creationCallback = (k6.c_2) ((LinkedHashMap) extras.b).get(callbackKey);
        ((SecondaryComponent) (R5.d_2) s0.c_2.z(secondaryComponent, R5.d_2.class)).getClass();
        Object assistedFactory = Collections.emptyMap().get(modelClass);
        androidx.lifecycle.e0_2 viewModel;
        if (assistedFactory == null) {
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                        + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                        + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            viewModel = (androidx.lifecycle.e0_2) provider.get();
        } else {
            if (provider != null) {
                throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (creationCallback == null) {
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                        + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
            viewModel = (androidx.lifecycle.e0_2) creationCallback.n(assistedFactory);
        }
        Closeable closeable = lifecycle::a;
        viewModel.getClass();
        Q1.c_2 closeables = viewModel.a_3;
        // If closeables.d is already set, the new closeable goes straight to Q1.c_2.a instead of
        // being stored. Otherwise it is added to c while holding lock a.
        if (closeables != null) {
            if (closeables.d) {
                Q1.c_2.a(closeable);
            } else {
                synchronized (closeables.a) {
                    closeables.c.add(closeable);
                }
            }
        }
        return viewModel;
    }

    @Override
    public int w(View view) {
        ViewGroup.MarginLayoutParams margins = (W1.w_2) view.getLayoutParams();
        ((W1.v_2) this.target).getClass();
        // Right edge plus the right decoration inset a.right plus the right margin. For example,
        // right 200, inset 8 and margin 4 gives 212.
        return view.getRight() + ((W1.w_2) view.getLayoutParams()).a.right + margins.rightMargin;
    }

    @Override
    public int x(View view) {
        ViewGroup.MarginLayoutParams margins = (W1.w_2) view.getLayoutParams();
        ((W1.v_2) this.target).getClass();
        // Mirror of w: left edge minus inset and margin. For example, left 100, inset 8 and margin
        // 4 gives 88.
        return (view.getLeft() - ((W1.w_2) view.getLayoutParams()).a.left) - margins.leftMargin;
    }

    /**
     * target must be a ParameterizedType whose first type argument is a Class. EnumMap<TimeUnit,
     * String> yields a new EnumMap keyed by TimeUnit.class, while a raw EnumMap or a wildcard or
     * type-variable key throws D5.n_2.
     */
    @Override
    public Object y() {
        Type mapType = (Type) this.target;
        if (!(mapType instanceof ParameterizedType)) {
            throw new D5.n_2("Invalid EnumMap type: " + mapType.toString());
        }
        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new D5.n_2("Invalid EnumMap type: " + mapType.toString());
        }
        return new EnumMap((Class) keyType);
    }

    @Override
    public r.r_2 z(r.r_2 initialValue, r.r_2 targetValue, r.r_2 initialVelocity) {
        return ((E6.n_2) this.target).z(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long c(r.r_2 initialValue, r.r_2 targetValue, r.r_2 initialVelocity) {
        return ((E6.n_2) this.target).c(initialValue, targetValue, initialVelocity);
    }

    @Override
    public r.r_2 k(long playTime, r.r_2 initialValue, r.r_2 targetValue, r.r_2 initialVelocity) {
        return ((E6.n_2) this.target).k(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void write(OutputStream outputStream, Object value) throws IOException {
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(outputStream);
            Serializer serializer = (Serializer) this.target;
            // With a null delegate or value nothing is passed to the serializer, yet the gzip
            // stream is still created and handed to a.a_2.d.
            if (serializer != null && value != null) {
                serializer.write(gzipStream, value);
            }
        } finally {
            // Runs in finally, so it receives null when the GZIPOutputStream constructor threw.
            a.a_2.d(gzipStream);
        }
    }

    @Override
    public u1.g_2 j() {
        return new u1.g_2(new u1.e_2(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {
        GZIPInputStream gzipStream = null;
        try {
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip throws before target is consulted. A null target then yields null.
            gzipStream = new GZIPInputStream(inputStream);
            Object result = this.target != null ? ((Serializer) this.target).read(gzipStream) : null;
            return result;
        } finally {
            a.a_2.d(gzipStream);
        }
    }

    @Override
    public void m(Object result) {
        f.a_2 activityResult = (f.a_2) result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        activity.getClass();
        Intent data = activityResult.k;
        // The response code comes from data through u_2.e and is forwarded with data's extras, or
        // null extras when data is null, to the activity's receiver G if one exists.
        int responseCode = com.google.android.gms.internal.play_billing.u_2.e(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.G;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.j;
        // Anything other than resultCode -1 (RESULT_OK) together with responseCode 0 is logged.
        // The activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.h("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public boolean a() {
        ((E6.n_2) this.target).getClass();
        return false;
    }

    @Override
    public r.r_2 f(long playTime, r.r_2 initialValue, r.r_2 targetValue, r.r_2 initialVelocity) {
        return ((E6.n_2) this.target).f(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean h(k.i menu) {
        l.h_2 presenter = (l.h_2) this.target;
        // The presenter's own menu l is rejected with false. Any other menu is cast to k.t_2, then
        // passed to callback n when present, with false returned when there is none.
        if (menu == presenter.l) {
            return false;
        }
        ((k.t_2) menu).w.getClass();
        presenter.getClass();
        k.o_2 callback = presenter.n;
        return callback != null ? callback.h(menu) : false;
    }

    @Override
    public void b(k.i menu, boolean allMenusAreClosing) {
        // A k.t_2 menu first has c(false) applied through v.j(); the callback n, if set, is then
        // told about every menu.
        if (menu instanceof k.t_2) {
            ((k.t_2) menu).v.j().c(false);
        }
        k.o_2 callback = ((l.h_2) this.target).n;
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }
    }
}
