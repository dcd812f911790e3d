/*
 * Packs many unrelated roles into one class, chosen by which constructor runs and recorded in
 * kind, with the two untyped fields payload and delegate re-cast to whatever each role needs. The
 * roles are: billing event logging through an EventWriter; word-boundary stepping over a
 * CharSequence with a BreakIterator; discovery and connection callbacks forwarded to a
 * DiscoveryManager or SessionController and then to a downstream listener; file persistence
 * through a TypedHolder; image decode-option building; tracked-target removal; status fan-out to
 * callback maps; and pair, bounds and gradient value holders. Each method assumes the payload and
 * delegate types its own constructor stored, so calling it on an instance built for another role
 * fails with a ClassCastException.
 */
package app.telemetry;

import app.billing.TypedHolder;
import app.bitmap.Bitmaps;
import app.callback.CallbackTarget;
import app.collection.SparseList;
import app.collection.Tombstone;
import app.collection.WeakRefMap;
import app.connection.ConnectionListener;
import app.convert.Converter;
import app.core.TaggedEntry;
import app.core.TransportSpec;
import app.delivery.ProtoTransport;
import app.destination.LogDestination;
import device.AndroidDevice;
import device.ChromecastDevice;
import device.Device;
import app.discovery.DiscoveryCallback;
import app.encoding.EncodingName;
import app.error.UnknownDeviceException;
import app.events.DeviceConnected;
import app.events.DeviceConnecting;
import app.events.DeviceDisconnected;
import app.events.DevicePairing;
import app.graphics.EdgeInsets;
import app.image.DecodeOptions;
import app.image.ImageCachePolicy;
import app.image.ImageFetchException;
import app.image.ImageRequest;
import app.image.ImageResult;
import app.image.size.Bound;
import app.image.size.Precision;
import app.image.size.Transform;
import app.image.support.CacheState;
import app.image.support.Configs;
import app.image.support.Hardware;
import app.image.support.ImageUtils;
import app.image.support.LimitedBitmapSupport;
import app.image.support.SizeCheck;
import app.io.Streams;
import app.layout.LayoutOwner;
import app.loader.ImageEngine;
import app.log.Logger2;
import app.mapping.DeviceMapper;
import app.media.MediaRoute;
import app.net.Callback;
import app.registry.Registry;
import app.scan.DiscoveryManager;
import app.session.PendingAction;
import app.session.SessionController;
import app.state.EqualityPolicy;
import app.state.FixedBitmapSupport;
import app.state.LazyValue;
import app.state.StateFactory;
import app.strings.Strings;
import app.telemetry.sink.EventSink;
import app.telemetry.sink.EventWriter;
import app.text.SegmentState;
import app.text.TextSegmenter;
import app.tracking.Request;
import app.tracking.Target;
import app.transport.TransportContext;
import app.transport.TransportHost;
import app.ui.StateHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.C1_2;
import com.google.android.gms.internal.play_billing.D1_2;
import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.gms.internal.play_billing.x1_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.internal.play_billing.z1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaggedHolder implements ConnectionListener, DiscoveryCallback, TextSegmenter, EventSink {
    public static TaggedHolder instance;
    /**
     * Set once by every constructor; equals and hashCode use it to pick value semantics for kind
     * 5, and toString picks a format for kinds 5 and 18.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example the r1_2 base context for kind 9, the File for kind 11
     * or the CharSequence for the text-boundary methods.
     */
    public Object payload;
    /**
     * Second role-specific slot, for example the EventWriter for kind 9, the SegmentState for text
     * boundaries, or the downstream listener for the discovery and connection callbacks.
     */
    public Object delegate;

    /**
     * Records only kind, so payload and delegate stay null until something assigns them.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * For an ImageFetchException it first resolves the error drawable at the target size and falls
     * back to the placeholder at the fallback size when that gives null; any other error goes
     * straight to the placeholder. The drawable in the result can still be null when neither
     * resolves.
     */
    public static ImageResult createErrorResult(ImageRequest request, Throwable error) {
        Drawable drawable;
        if (error instanceof ImageFetchException) {
            Drawable errorDrawable = request.defaults.errorDrawable;
            drawable = ImageUtils.resolveDrawable(request, request.targetWidth, request.targetHeight, errorDrawable);
            if (drawable == null) {
                Drawable placeholderDrawable = request.defaults.placeholderDrawable;
                drawable = ImageUtils.resolveDrawable(request, request.fallbackWidth, request.fallbackHeight, placeholderDrawable);
            }
        } else {
            Drawable placeholderDrawable = request.defaults.placeholderDrawable;
            drawable = ImageUtils.resolveDrawable(request, request.fallbackWidth, request.fallbackHeight, placeholderDrawable);
        }
        return new ImageResult(drawable, request, error);
    }

    /**
     * A null clientInfo is ignored. The event starts from the payload base context, and any
     * Throwable, including a bad cast, is caught and passed to u_2.i, so the caller never sees a
     * logging failure.
     */
    public void logClientInfo(D1_2 clientInfo) {
        if (clientInfo == null) {
            return;
        }

        try {
            y1_2 builder = z1_2.v();
            builder.d((r1_2) this.payload);

            // Every logging method uses the same order: c() on the builder, then the static setter
            // on builder.k, then a() to get the built message.
            builder.c();
            z1_2.u((z1_2) builder.k, clientInfo);

            EventWriter writer = (EventWriter) this.delegate;
            writer.log((z1_2) builder.a());
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Shared sink for the other op-based methods: the base context arrives as an argument rather
     * than being read from payload, so callers can pass a copy that carries a timestamp.
     */
    public void logEventWithOp(h1_2 op, r1_2 extra) {
        if (op == null) {
            return;
        }

        try {
            y1_2 builder = z1_2.v();
            builder.d(extra);

            builder.c();
            z1_2.p((z1_2) builder.k, op);

            z1_2 event = (z1_2) builder.a();
            EventWriter writer = (EventWriter) this.delegate;
            writer.log(event);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Unlike the two methods above it has no null guard, so a null extra is handed straight to
     * z1_2.q inside the try.
     */
    public void logEventWithExtra(k1_2 extra, r1_2 base) {
        try {
            y1_2 builder = z1_2.v();
            builder.d(base);

            builder.c();
            z1_2.q((z1_2) builder.k, extra);

            EventWriter writer = (EventWriter) this.delegate;
            writer.log((z1_2) builder.a());
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Steps backwards with BreakIterator.preceding, skipping any boundary whose character at the
     * boundary is whitespace, and returns -1 once no earlier boundary exists. The SegmentState
     * position is reset on every pass before the iterator is queried.
     */
    @Override
    public int precedingBoundary(int offset) {
        SegmentState state;
        do {
            state = (SegmentState) this.delegate;
            state.setPosition(offset);
            offset = ((BreakIterator) state.iterator).preceding(offset);
            if (offset == -1) {
                break;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset)));

        return offset;
    }

    /**
     * Matches the route against manager.devices by DiscoveryManager.sameDevice and takes the first
     * match. A known device is replaced only if it changed, a new one is appended, and the
     * downstream callback plus notifyChanged run only on those paths. The early returns skip both.
     */
    @Override
    public void onDeviceDiscovered(Object obj) {
        MediaRoute newDevice = (MediaRoute) obj;
        Logger2.instance.tag("DiscoveryManager");
        TypedHolder.broadcastDebug();

        DiscoveryManager manager = (DiscoveryManager) this.payload;
        Device device = DeviceMapper.toDevice(newDevice);
        CopyOnWriteArrayList devices = manager.devices;

        // The loop runs to its end or breaks before any remove or add, so the list is never
        // changed while it is being iterated.
        Iterator it = devices.iterator();
        Object existing = null;
        while (true) {
            Object element;
            if (!it.hasNext()) {
                break;
            }
            element = it.next();
            Device candidate = (Device) element;
            if (DiscoveryManager.sameDevice(candidate, device)) {
                existing = element;
                break;
            }
        }

        if (existing instanceof AndroidDevice) {
            AndroidDevice existingAndroid = (AndroidDevice) existing;
            String newName = device.getName();

            AndroidDevice updated = existingAndroid;
            if (newName != null) {
                // For example, a name such as "Chromecast Living Room" sets the flag, while a name
                // matching neither prefix clears it.
                boolean isFusionTv = Strings.startsWithIgnoreCase(newName, "Chromecast", true) ||
                        Strings.startsWithIgnoreCase(newName, "Google TV", true);
                updated = AndroidDevice.copy(existingAndroid, newName, isFusionTv);
            }

            // When the new name is null, updated is the existing object itself, so this returns
            // without any notification.
            if (updated.equals(existing)) {
                return;
            }

            // Removing and then re-adding moves the replaced device to the end of the list.
            devices.remove(existing);
            devices.add(updated);
            ((DiscoveryCallback) this.delegate).onDeviceDiscovered(updated);
        } else if (existing instanceof ChromecastDevice) {
            ChromecastDevice existingChromecast = (ChromecastDevice) existing;
            // Reference comparison: the very same route object means there is nothing to refresh.
            if (existingChromecast.getRoute() == newDevice) {
                return;
            }

            devices.remove(existing);
            devices.add(device);
            ((DiscoveryCallback) this.delegate).onDeviceDiscovered(device);
        } else {
            // A match that is neither an AndroidDevice nor a ChromecastDevice is rejected instead
            // of being silently duplicated.
            if (existing != null) {
                throw new UnknownDeviceException();
            }

            devices.add(device);
            ((DiscoveryCallback) this.delegate).onDeviceDiscovered(device);
        }

        manager.notifyChanged();
    }

    /**
     * Steps forward with BreakIterator.following, skipping any boundary preceded by whitespace, so
     * it lands at the end of a word rather than after a run of spaces. following always returns
     * more than the start offset, so offset - 1 cannot drop below zero.
     */
    @Override
    public int followingBoundary(int offset) {
        SegmentState state;
        do {
            state = (SegmentState) this.delegate;
            state.setPosition(offset);
            offset = ((BreakIterator) state.iterator).following(offset);
            if (offset == -1) {
                break;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));

        return offset;
    }

    /**
     * Returns only boundaries strictly inside the text whose character is not whitespace, and
     * returns -1 at the end of the text. For "ab cd", with breaks at 2 and 3, nextBoundary(0) gets
     * 2, sees a space at index 2, loops again and returns 3.
     */
    @Override
    public int nextBoundary(int offset) {
        while (true) {
            SegmentState state = (SegmentState) this.delegate;
            state.setPosition(offset);
            offset = ((BreakIterator) state.iterator).following(offset);
            if (offset == -1 || offset == ((CharSequence) this.payload).length()) {
                return -1;
            }

            if (!Character.isWhitespace(((CharSequence) this.payload).charAt(offset))) {
                return offset;
            }
        }
    }

    /**
     * Mirror of nextBoundary: it wants a boundary whose preceding character is not whitespace, and
     * it treats 0 as no result, which also keeps charAt(offset - 1) in range. For "ab cd",
     * previousBoundary(5) gets 3, sees a space at index 2, loops again and returns 2.
     */
    @Override
    public int previousBoundary(int offset) {
        do {
            SegmentState state = (SegmentState) this.delegate;
            state.setPosition(offset);

            BreakIterator iterator = (BreakIterator) state.iterator;
            offset = iterator.preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));

        return offset;
    }

    /**
     * Kind 5 compares against a ValuePair rather than another TaggedHolder, matching both
     * components null-safely; all other kinds keep identity equality.
     */
    @Override
    public boolean equals(Object o) {
        switch (this.kind) {
            case 5:
                if (!(o instanceof ValuePair)) {
                    return false;
                } else {
                    ValuePair p = (ValuePair) o;
                    if (p.first == this.payload || (p.first != null && p.first.equals(this.payload))) {
                        if (p.second == this.delegate || (p.second != null && p.second.equals(this.delegate))) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.equals(o);
        }
    }

    /**
     * The downstream listener is called before the event is posted on controller.events, so direct
     * listeners always see the change first.
     */
    @Override
    public void onDeviceConnecting(Device tvDevice) {
        SessionController controller = (SessionController) this.payload;
        Log.d(controller.tag, "onDeviceConnecting: " + tvDevice);

        ((ConnectionListener) this.delegate).onDeviceConnecting(tvDevice);
        DeviceConnecting event = new DeviceConnecting(tvDevice);
        controller.events.post(event);
    }

    @Override
    public void onDeviceConnected(Device tvDevice) {
        SessionController controller = (SessionController) this.payload;
        Log.d(controller.tag, "onDeviceConnected: " + tvDevice);

        // The controller is updated before anyone is notified, so both the delegate and event
        // subscribers observe the connected device already attached.
        controller.attachDevice(tvDevice);
        controller.updateDevice(tvDevice);

        ((ConnectionListener) this.delegate).onDeviceConnected(tvDevice);
        DeviceConnected event = new DeviceConnected(tvDevice);
        controller.events.post(event);
    }

    @Override
    public void onDeviceDisconnected(Device device, String reason) {
        SessionController controller = (SessionController) this.payload;
        Log.d(controller.tag, "onDeviceDisconnected: " + device);

        ((ConnectionListener) this.delegate).onDeviceDisconnected(device, reason);
        DeviceDisconnected event = new DeviceDisconnected(device, reason);
        controller.events.post(event);

        // The field is cleared before runPending, so one pending action runs at most once per
        // disconnect, and anything runPending stores there stays for the next disconnect.
        PendingAction pending = controller.pendingAction;
        if (pending != null) {
            controller.pendingAction = null;
            controller.runPending(pending);
        }
    }

    /**
     * XOR of the two component hashes, with null counting as 0, which stays consistent with the
     * kind 5 equals. For example, hashes 3 and 5 give 6, and a pair with its components swapped
     * hashes the same.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 5:
                int hash = 0;
                if (this.payload != null) {
                    hash = this.payload.hashCode();
                }

                if (this.delegate != null) {
                    hash ^= this.delegate.hashCode();
                }

                return hash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public void onDevicePairing(AndroidDevice tvDevice) {
        SessionController controller = (SessionController) this.payload;
        Log.d(controller.tag, "onDevicePairing: " + tvDevice);

        ((ConnectionListener) this.delegate).onDevicePairing(tvDevice);
        DevicePairing event = new DevicePairing(tvDevice);
        controller.events.post(event);
    }

    /**
     * The actual start is done by DiscoveryManager.startDiscovery, which receives the downstream
     * callback.
     */
    @Override
    public void onDiscoveryStarted() {
        Logger2.instance.tag("DiscoveryManager");
        TypedHolder.broadcastDebug();

        DiscoveryManager.startDiscovery((DiscoveryManager) this.payload, (DiscoveryCallback) this.delegate);
    }

    /**
     * Only ChromecastDevice entries are matched, so a lost route never removes an AndroidDevice.
     * If nothing matches, the call does nothing.
     */
    @Override
    public void onDeviceLost(Object obj) {
        MediaRoute lostDevice = (MediaRoute) obj;
        Logger2.instance.tag("DiscoveryManager");
        TypedHolder.broadcastDebug();

        ChromecastDevice cast = DeviceMapper.toDevice(lostDevice);

        DiscoveryManager manager = (DiscoveryManager) this.payload;
        Iterator iterator = manager.devices.iterator();
        Object existing = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Device device = (Device) element;
            if ((device instanceof ChromecastDevice) && DiscoveryManager.sameDevice(device, cast)) {
                existing = element;
                break;
            }
        }

        Device removed = (Device) existing;
        if (removed != null) {
            // Removal and any downstream notification are left to the manager.
            manager.removeDevice(removed, (DiscoveryCallback) this.delegate);
        }
    }

    @Override
    public void onDiscoveryStopped() {
        Logger2.instance.tag("DiscoveryManager");
        TypedHolder.broadcastDebug();

        ((DiscoveryCallback) this.delegate).onDiscoveryStopped();
    }

    /**
     * Returns null for a null or missing file. Decoding is delegated to the TypedHolder in
     * delegate. If decoding throws, the stream is still closed in finally, the file is deleted,
     * and result stays null because the assignment never ran.
     */
    public Object readFromFile() {
        File file = (File) this.payload;
        if (file == null) {
            return null;
        }

        if (!file.exists()) {
            file.getName();
            return null;
        }

        FileInputStream stream = null;
        boolean failed = false;
        Object result = null;
        try {
            stream = new FileInputStream(file);
            result = ((TypedHolder) this.delegate).read(stream);
        } catch (Exception e) {
            file.getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            Streams.closeQuietly(stream);
        }

        // An unreadable file is discarded.
        if (failed) {
            file.getName();
            file.delete();
        }

        return result;
    }

    /**
     * The parent directory must exist or be creatable first; otherwise the thrown IOException
     * takes the same path as a write failure. On any failure the stream is closed and the file is
     * deleted.
     */
    public void writeToFile(Object obj) {
        File file = (File) this.payload;
        FileOutputStream stream = null;
        boolean failed = false;

        try {
            if (!StateCollector.ensureParent(file)) {
                throw new IOException("Cannot create parent directory!");
            }

            stream = new FileOutputStream(file);
            ((TypedHolder) this.delegate).write(stream, obj);
        } catch (Exception e) {
            file.getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            Streams.closeQuietly(stream);
        }

        // A partly written file is discarded.
        if (failed) {
            file.getName();
            file.delete();
        }
    }

    /**
     * The delegate is the LazyValue built by StateFactory.create in the kind 1 constructor, so
     * each call reads its current value.
     */
    public StateHolder getSnapshot() {
        return (StateHolder) ((LazyValue) this.delegate).getValue();
    }

    /**
     * Copies the request into DecodeOptions, adjusting three values: the bitmap config, the
     * precision and the RGB_565 permission.
     */
    public DecodeOptions buildRequestParameters(ImageRequest request, Transform transform) {
        Bitmap.Config config = request.config;
        boolean hasTransformations = !request.transformations.isEmpty();

        // Because && binds tighter than ||, ARGB_8888 is forced when there are transformations and
        // the config is not in Configs.SUPPORTED, or when M1_2.z(config) holds and either inexact
        // size is disallowed or the SizeCheck rejects this transform.
        if (hasTransformations && !Bitmaps.isSupported(Configs.SUPPORTED, config)
                || M1_2.z(config) && (M1_2.z(config) && !request.allowInexactSize
                        || !((SizeCheck) this.delegate).allows(transform))) {
            config = Bitmap.Config.ARGB_8888;
        }

        V0_2 width = transform.width;
        Bound boundPart = Bound.NONE;
        // For example, a transform with width Bound.NONE and height 100 always gets Precision.FIT,
        // whatever the request asked for.
        boolean usesBound = Objects.equals(width, boundPart) || Objects.equals(transform.height, boundPart);
        Precision precision = usesBound ? Precision.FIT : request.precision;

        // Tested against the config after the fallback above, so a config already replaced by
        // ARGB_8888 never counts as ALPHA_8 here.
        boolean allowRgb565 = request.allowRgb565
                && request.transformations.isEmpty()
                && config != Bitmap.Config.ALPHA_8;

        return new DecodeOptions(
                request.context,
                config,
                request.colorSpace,
                transform,
                precision,
                ImageUtils.allowInexactSize(request),
                allowRgb565,
                request.allowAnimated,
                request.cacheKey,
                request.tags,
                request.sizeResolver,
                request.scale,
                request.networkPolicy,
                request.memoryPolicy,
                request.diskPolicy
        );
    }

    /**
     * Returns the same instance when nothing needs changing; otherwise it returns a copy that
     * differs only in config and diskPolicy.
     */
    public DecodeOptions sanitizeRequest(DecodeOptions options) {
        Bitmap.Config config = options.config;
        ImageCachePolicy diskPolicy = options.diskPolicy;
        boolean changed = false;

        if (M1_2.z(config) && !((SizeCheck) this.delegate).isAvailable()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        }

        // The cache state is checked only when disk reads are enabled. refresh and the read of
        // enabled share one lock hold, so the value read is the one just refreshed.
        if (options.diskPolicy.readEnabled) {
            boolean enabled;
            CacheState state = (CacheState) this.payload;
            synchronized (state) {
                state.refresh();
                enabled = state.enabled;
            }

            if (!enabled) {
                diskPolicy = ImageCachePolicy.DISABLED;
                changed = true;
            }
        }

        if (changed) {
            return new DecodeOptions(
                    options.context,
                    config,
                    options.colorSpace,
                    options.transform,
                    options.precision,
                    options.allowInexactSize,
                    options.allowRgb565,
                    options.allowAnimated,
                    options.cacheKey,
                    options.tags,
                    options.sizeResolver,
                    options.scale,
                    options.networkPolicy,
                    options.memoryPolicy,
                    diskPolicy
            );
        }

        return options;
    }

    /**
     * The delegate SparseList and payload WeakRefMap are those created by the kind 10 constructor.
     */
    public void removeTarget(Target target) {
        SparseList list = (SparseList) this.delegate;
        // Scanning down from the end stops at the highest index holding target, compared by
        // reference, so an earlier duplicate stays in place.
        int last = list.size() - 1;
        while (last >= 0) {
            if (target != list.get(last)) {
                last--;
                continue;
            }

            // The slot is only marked as deleted here.
            Object[] values = list.values;
            // The slot is overwritten rather than removed, so indices do not shift, and modified
            // is set only on a real change.
            if (values[last] != Tombstone.TOMBSTONE) {
                values[last] = Tombstone.TOMBSTONE;
                list.modified = true;
            }
            break;
        }

        // The request tracked for this target has its state zeroed before it goes back to
        // Request.POOL; an untracked target skips this.
        Request request = (Request) ((WeakRefMap) this.payload).remove(target);
        if (request != null) {
            request.state = 0;
            Request.POOL.release(request);
        }
    }

    public void notifyListenersOfStatus(boolean reset, Status status) {
        Map callbacks1;
        Map callbacks2;

        // Each map is copied under its own monitor. That is the lock Collections.synchronizedMap
        // uses for the kind 19 maps, so the copies are consistent, and the loops below run without
        // holding either lock.
        synchronized ((Map) this.payload) {
            callbacks1 = new HashMap((Map) this.payload);
        }
        synchronized ((Map) this.delegate) {
            callbacks2 = new HashMap((Map) this.delegate);
        }

        for (Map.Entry entry : (Set<Map.Entry>) callbacks1.entrySet()) {
            if (reset || (Boolean) entry.getValue()) {
                Checks.check(entry.getKey());
                throw null;
            }
        }

        // An entry is notified when reset is true or its Boolean value is true; each such callback
        // gets onFailure wrapping the given status.
        for (Map.Entry entry : (Set<Map.Entry>) callbacks2.entrySet()) {
            if (reset || (Boolean) entry.getValue()) {
                Callback callback = (Callback) entry.getKey();
                callback.onFailure(new com.google.android.gms.common.f_2(status));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // For example, payload "x" and delegate 2 print as Pair{x 2}.
                return "Pair{" + this.payload + " " + this.delegate + "}";
            case 18:
                return "Bounds{lower=" + (EdgeInsets) this.payload + " upper=" + (EdgeInsets) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Uses the stored payload as the base context.
     */
    public void logBillingEvent(h1_2 op) {
        try {
            logEventWithOp(op, (r1_2) this.payload);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The code is written into payload itself, so every later event from this holder carries it.
     * The timestamp goes only onto a local copy when ts is non-zero, and 0 means no timestamp.
     */
    public void logEventWithCodes(h1_2 op, int code, long ts) {
        try {
            v0_2 builder = (q1_2) ((r1_2) this.payload).h();
            builder.c();
            r1_2.r((r1_2) builder.k, code);

            r1_2 extra = (r1_2) builder.a();
            this.payload = extra;

            if (ts != 0L) {
                v0_2 builder2 = (q1_2) extra.h();
                builder2.c();
                r1_2.t((r1_2) builder2.k, ts);
                extra = (r1_2) builder2.a();
            }

            logEventWithOp(op, extra);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    public void logEventWithFlag(h1_2 op, long ts, boolean flag) {
        try {
            // The op is rebuilt with its q() sub-message carrying the flag. payload is left
            // untouched and ts again goes only onto a copy.
            v0_2 builder = (g1_2) op.h();
            v0_2 extraBuilder = (v1_2) op.q().h();

            extraBuilder.c();
            x1_2.p((x1_2) extraBuilder.k, flag);

            builder.c();
            h1_2.t((h1_2) builder.k, (x1_2) extraBuilder.a());

            h1_2 newOp = (h1_2) builder.a();
            r1_2 extra;
            if (ts == 0L) {
                extra = (r1_2) this.payload;
            } else {
                v0_2 builder3 = (q1_2) ((r1_2) this.payload).h();
                builder3.c();
                r1_2.t((r1_2) builder3.k, ts);
                extra = (r1_2) builder3.a();
            }

            logEventWithOp(newOp, extra);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Combines the two methods above: the code persists into payload, the flag goes into a rebuilt
     * op, and a non-zero ts goes onto a copy of the updated payload.
     */
    public void logEventWithFlagsAndCodes(h1_2 op, int code, long ts, boolean flag) {
        try {
            v0_2 builder = (q1_2) ((r1_2) this.payload).h();
            builder.c();
            r1_2.r((r1_2) builder.k, code);

            this.payload = (r1_2) builder.a();

            v0_2 builder2 = (g1_2) op.h();
            v0_2 extraBuilder = (v1_2) op.q().h();

            extraBuilder.c();
            x1_2.p((x1_2) extraBuilder.k, flag);

            builder2.c();
            h1_2.t((h1_2) builder2.k, (x1_2) extraBuilder.a());

            h1_2 newOp = (h1_2) builder2.a();
            r1_2 extra;
            if (ts == 0L) {
                extra = (r1_2) this.payload;
            } else {
                v0_2 builder3 = (q1_2) ((r1_2) this.payload).h();
                builder3.c();
                r1_2.t((r1_2) builder3.k, ts);
                extra = (r1_2) builder3.a();
            }

            logEventWithOp(newOp, extra);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same pattern as logClientInfo, with the subscription set through z1_2.r and no null guard.
     */
    public void logSubscriptionEvent(n1_2 subscription) {
        try {
            y1_2 builder = z1_2.v();
            builder.d((r1_2) this.payload);

            builder.c();
            z1_2.r((z1_2) builder.k, subscription);

            z1_2 event = (z1_2) builder.a();
            EventWriter writer = (EventWriter) this.delegate;
            writer.log(event);
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    public void logCommandEvent(C1_2 command) {
        try {
            // The writer is cast before anything is built, so a wrong delegate type fails before
            // any builder work.
            EventWriter writer = (EventWriter) this.delegate;

            y1_2 builder = z1_2.v();
            builder.d((r1_2) this.payload);

            builder.c();
            z1_2.t((z1_2) builder.k, command);

            writer.log((z1_2) builder.a());
        } catch (Throwable e) {
            u_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The caller must pair kind with payload and delegate of the types the matching methods cast
     * to.
     */
    public TaggedHolder(Object payload, int kind, Object delegate) {
        this.kind = kind;
        this.payload = payload;
        this.delegate = delegate;
    }

    /**
     * Builds the kind 9 billing logger: an EventWriter sending proto-encoded events to
     * LogDestination.INSTANCE. The factory must list "proto" among its encodings. If it does not,
     * or any setup step throws, the error is swallowed and the writer is marked disabled, so this
     * constructor never throws from that block.
     */
    public TaggedHolder(Context context, r1_2 payload) {
        this.kind = 9;
        EventWriter writer = new EventWriter(0);
        try {
            TransportHost.init(context);
            TransportSpec spec = TransportHost.getInstance().newFactory(LogDestination.INSTANCE);
            EncodingName encoding = new EncodingName("proto");
            Converter converter = new Converter(15);
            Set encodings = (Set) spec.encodings;
            if (!encodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, encodings));
            }
            writer.transport = new ProtoTransport((TransportContext) spec.context, encoding, converter, (TransportHost) spec.host);
        } catch (Throwable e) {
            // Logging stays off when the transport cannot be set up.
            writer.disabled = true;
        }
        this.delegate = writer;
        this.payload = payload;
    }

    public TaggedHolder(CallbackTarget payload) {
        this.kind = 13;
        // Holding a main-looper Handler lets work posted through it run on the main thread.
        this.delegate = new Handler(Looper.getMainLooper());
        this.payload = payload;
    }

    /**
     * Kind 10 yields the pair removeTarget needs, and kind 19 yields the two maps
     * notifyListenersOfStatus reads. Any kind without a case, 0 included, takes the default
     * branch.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.payload = new Converter(16);
                this.delegate = new Registry();
                return;
            case 10:
                this.payload = new WeakRefMap();
                this.delegate = new SparseList();
                return;
            case 19:
                // The weak keys let callbacks that are no longer referenced drop out of the map.
                this.payload = Collections.synchronizedMap(new WeakHashMap<>());
                this.delegate = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 20:
                {
                    com.google.android.gms.common.d_2 availability = com.google.android.gms.common.d_2.d;
                    this.payload = new SparseIntArray();
                    this.delegate = availability;
                    return;
                }
            default:
                // Installs a CrashForwarder for this holder as the process-wide default uncaught
                // exception handler, keeping the previous one in payload; each such construction
                // adds another handler to the chain.
                this.delegate = new WeakHashMap<>();
                this.payload = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashForwarder(this));
                return;
        }
    }

    /**
     * The delegate is later cast to SizeCheck by buildRequestParameters and sanitizeRequest. SDK
     * 26 and 27 get LimitedBitmapSupport, 28 and above FixedBitmapSupport(true), and anything
     * below 26, or any level when Hardware.isBlocked, FixedBitmapSupport(false); for example, SDK
     * 30 gets FixedBitmapSupport(true).
     */
    public TaggedHolder(ImageEngine engine, CacheState payload) {
        this.kind = 16;
        this.payload = payload;
        int sdk = Build.VERSION.SDK_INT;
        Object support;
        if (sdk >= 26 && !Hardware.isBlocked) {
            support = sdk != 26 && sdk != 27 ? new FixedBitmapSupport(true) : new LimitedBitmapSupport();
            this.delegate = support;
            return;
        }
        support = new FixedBitmapSupport(false);
        this.delegate = support;
    }

    public TaggedHolder(File file, String name, int code, FileFormat format) {
        this.kind = 11;
        this.payload = file;
        // This TypedHolder does the encoding and decoding for readFromFile and writeToFile.
        this.delegate = new TypedHolder(20, new TaggedEntry(code, 7, name, format));
    }

    public TaggedHolder(LayoutOwner payload, StateHolder state) {
        this.kind = 1;
        this.payload = payload;
        // getSnapshot reads this state back.
        this.delegate = StateFactory.create(state, EqualityPolicy.DEFAULT);
    }

    /**
     * Parallel arrays sized by colors. stops must have at least as many entries or an
     * IndexOutOfBoundsException is thrown, extra stops are ignored, and a null element fails on
     * unboxing.
     */
    public TaggedHolder(ArrayList colors, ArrayList stops) {
        this.kind = 15;
        int size = colors.size();
        this.payload = new int[size];
        this.delegate = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.payload)[i] = (Integer) colors.get(i);
            ((float[]) this.delegate)[i] = (Float) stops.get(i);
        }
    }

    public TaggedHolder(int startColor, int endColor) {
        this.kind = 15;
        this.payload = new int[]{startColor, endColor};
        // Two stops, at the start and the end.
        this.delegate = new float[]{0.0F, 1.0F};
    }

    public TaggedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 15;
        this.payload = new int[]{startColor, centerColor, endColor};
        // Three evenly spaced stops, with the center color at 0.5.
        this.delegate = new float[]{0.0F, 0.5F, 1.0F};
    }
}
