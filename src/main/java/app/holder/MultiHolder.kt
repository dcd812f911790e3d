/*
 * Bundles many unrelated jobs into one class, chosen by the `kind` number each constructor sets,
 * with three untyped slots holding that job's state. The jobs include emoji trie scanning, a
 * font-result cache, keyset validation and primitive wrapping, tracking hidden RecyclerView
 * children, view-model lookup, styled-attribute helpers, a buffered or exchange-backed stream
 * pair, a per-thread value, drawing-parameter access, widget measuring, locale caching and
 * saved-device reading. Every method casts the slots to the types its constructor stored, so
 * calling it on a holder built by another constructor throws ClassCastException. Only `source`,
 * `sink`, `cancel` and `toString` branch on `kind` themselves.
 */
package app.holder

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.LocaleList
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.RecyclerView
import aes.EaxKey
import aes.EaxParameters
import aes.EaxVariant
import bag.ValueBag
import bits.BitBucket
import buffering.Buffering
import bytes.ByteArrayValue
import cache.EmptyArrays
import cache.LruResultCache
import cache.SimpleResultMap
import canvas.DrawCanvas
import collect.MatchRecorder
import com.google.android.gms.internal.play_billing.j1_2
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.e_2
import device.Device
import device.IndexedDevice
import device.PlainDevice
import devicekind.DeviceType
import draw.DrawScopeImpl
import emoji.EmojiCallback
import emoji.EmojiRasterizer
import emoji.EmojiReplacementSpan
import emoji.GlyphChecker
import emoji.MatchState
import emoji.PaintGlyphChecker
import emoji.TrieNode
import encoding.Encoder
import encoding.EncodingException
import encoding.ObjectEncoder
import encodingstream.StreamEncoder
import errors.UnreachableException
import exchange.ExchangeHandle
import exchange.ExchangeSink
import exchange.ExchangeSource
import extrakeys.ExtrasKey
import extras.MutableExtras
import font.CacheKey
import font.CachedResult
import font.Font
import font.FontLoader
import font.LoadBlock
import font.ResolvedState
import graphics.LayerHandle
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.SlotHolder
import json.JsonParser
import keys.EncryptedKeysetData
import keys.KeyStatus
import keys.KeysetData
import keys.KeysetEntry
import keys.MaterialType
import keyset.AeadCipher
import keyset.KeyEntryHolder
import keyset.KeysetInfos
import keyset.KeysetReader
import keyset.PrefixBytes
import keyset.PrimitiveEntry
import keyset.Registry
import keyset.Wrapper
import layout.Widget
import layout.WidgetContainer
import lazyinit.LazyFactory
import list.ChildCallback
import lists.ReversedList
import locale.AppLocale
import locale.AppLocaleList
import measure.Measurement
import measurer.Measurer
import monitoring.Annotations
import net.HttpLoader
import net.LoadRequest
import net.ResultCallback
import ops.UpdateOp
import pages.PageEntry
import paintcompat.PaintGlyphs
import paintcompat.PaintSupport
import pool.OpPool
import prefs.AppPrefs
import priority.SendPriority
import app.device.Payload
import res.DrawableManager
import res.FontCallback
import resfont.ResourceFonts
import runtime.MainThread
import runtime.ValueState
import saveable.ProviderRegistry
import secret.SecretKeyBytes
import serial.KeySerialization
import serial.PrimitiveRegistryHolder
import serial.SerializationRegistry
import serial.WrapperRegistry
import setup.SetupDefaults
import setup.SetupRegistry
import stream.BufferedSink
import stream.BufferedSource
import stream.Sink
import stream.Source
import stream.Streams
import support.KindCallback
import sync.SyncLock
import threadmap.ThreadMap
import threadmap.ThreadMaps
import transform.DrawTransform
import transport.BackendContext
import units.DensityInfo
import units.LayoutDir
import viewutil.ViewWrapper
import w5.r0_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

class MultiHolder : Streams, HttpCallback {

    /**
     * Set once by every constructor. Only `source`, `sink`, `cancel` and `toString` read it; other
     * methods trust that the matching constructor was used.
     */
    @JvmField
    val kind: Int
    /**
     * Holds a different type per kind, for example the trie span factory (kind 2), a ChildCallback
     * (17), an OpPool (16) or an AtomicReference of a ThreadMap (the default kind).
     */
    @JvmField
    var primary: Any? = null
    /**
     * Per-kind second slot, for example the TypedArray for kind 28, the BitBucket of hidden
     * positions for kind 17, or the lock object guarding writes to the per-thread map.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Per-kind third slot, for example the SyncLock for the cache kinds, the hidden-view list for
     * kind 17, or the value seen by the main thread for the per-thread kind.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null and ignores `flag`, so the holder starts empty and is filled
     * later through setters such as `setBackendName`.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 3: builds two lists that line up by index with the input list of PageEntry. Each bag's
     * items get a ReversedList in `primary`, and each entry's nodeSource creates one node in
     * `secondary`.
     */
    constructor(list: List<*>) {
        this.kind = 3
        this.tertiary = list
        this.primary = ArrayList<Any?>(list.size)
        this.secondary = ArrayList<Any?>(list.size)
        for (i in 0 until list.size) {
            val a = this.primary as ArrayList<Any?>
            val root = (list[i] as PageEntry).bag
            a.add(ReversedList(root.items as List<*>))
            val activePageBufferHolder = (list[i] as PageEntry).nodeSource
            (this.secondary as ArrayList<Any?>).add(activePageBufferHolder.createNode())
        }
    }

    /**
     * Kind 4: wraps the connection's raw source and sink in buffered ones. The kind-4 branches of
     * `source()`, `sink()` and `cancel()` use these.
     */
    constructor(connection: SlotHolder) {
        this.kind = 4
        this.primary = connection
        this.secondary = Buffering.source(connection.third as rawio.RawSource)
        this.tertiary = Buffering.sink(connection.fourth as rawio.RawSink)
    }

    /**
     * Kind 8: holds the store, the factory and the default extras used by `getViewModel`. A null
     * factory makes `getViewModel` fail on its cast.
     */
    constructor(store: i0_2, factory: g0_2?, extras: ValueBag) {
        this.kind = 8
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Kind 17: the BitBucket marks which raw child offsets are hidden, and the list holds the
     * hidden views themselves. `offsetOf`, `unhideView` and `visibleChildCount` keep the two in
     * step.
     */
    constructor(callback: ChildCallback) {
        this.kind = 17
        this.primary = callback
        this.secondary = BitBucket()
        this.tertiary = ArrayList<Any?>()
    }

    /**
     * The single-int constructor chooses its slot contents from `kind`. Any value not listed falls
     * to the per-thread-value layout used by `updateValue` and `currentValue`.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Kind 7, the font cache: non-null results go to the LRU in `primary`, null
                // results go to the map in `secondary`, and the SyncLock in `tertiary` guards
                // both.
                this.primary = LruResultCache()
                val value = SimpleResultMap()
                // The map starts with size 0 over empty hash and object arrays, so the first `put`
                // must grow it.
                value.hashes = EmptyArrays.INTS
                value.array = EmptyArrays.OBJECTS
                value.size = 0
                this.secondary = value
                this.tertiary = SyncLock(16)
            }
            9 -> {
                // Kind 9: `secondary` and `tertiary` are the preference keys that `savedDevice`
                // reads for the device JSON and the device type name.
                this.primary = JsonParser()
                this.secondary = "devicekey"
                this.tertiary = "device_type_key"
            }
            11 -> {
                // Kind 11: only the lock is set. `currentLocales` fills `primary` and `secondary`
                // lazily on its first call.
                this.tertiary = SyncLock(16)
            }
            13 -> {
                this.primary = WeakHashMap<Any?, Any?>()
                this.secondary = WeakHashMap<Any?, Any?>()
                this.tertiary = WeakHashMap<Any?, Any?>()
            }
            else -> {
                // Default kind: readers take the ThreadMap from the AtomicReference without
                // locking, and writers serialize on the plain object in `secondary`.
                this.primary = AtomicReference<Any?>(ThreadMaps.EMPTY)
                this.secondary = Any()
            }
        }
    }

    /**
     * Kind 10: keeps the view, a lazy value built from a KindAction tied to this holder, and a
     * ViewWrapper around the same view.
     */
    constructor(view: View) {
        this.kind = 10
        this.primary = view
        this.secondary = LazyFactory.of(KindAction(26, this))
        this.tertiary = ViewWrapper(view)
    }

    /**
     * Kind 25: every draw getter and setter below goes through `tertiary.drawParams`, so they all
     * share one parameter object.
     */
    constructor(scope: DrawScopeImpl) {
        this.kind = 25
        this.tertiary = scope
        this.primary = DrawTransform(23, this)
    }

    /**
     * Kind 28: the TypedArray belongs to this holder. `recycle()` must be called once reading is
     * done, and no accessor may be used after that.
     */
    constructor(context: Context, t: TypedArray) {
        this.kind = 28
        this.primary = context
        this.secondary = t
    }

    /**
     * Kind 20: `primary` is reused by `collectMatchWidgets`, and the single Measurement is
     * overwritten on every `measureWidget` call.
     */
    constructor(m: WidgetContainer) {
        this.kind = 20
        this.primary = ArrayList<Any?>()
        this.secondary = Measurement()
        this.tertiary = m
    }

    constructor(callback: KindCallback) {
        this.kind = 16
        // Kind 16: `recycleOps` returns UpdateOps to this pool. `adjustPosition` reads the list in
        // `tertiary`, and `hasPending` checks the list in `secondary`.
        this.primary = OpPool(30)
        this.secondary = ArrayList<Any?>()
        this.tertiary = ArrayList<Any?>()
        KindCallback(25, this)
    }

    /**
     * Kind 21: stores the application context rather than the given one, together with shared
     * defaults and a fresh SetupRegistry.
     */
    constructor(context: Context) {
        this.kind = 21
        this.primary = context.applicationContext
        this.secondary = SetupDefaults.INSTANCE
        this.tertiary = SetupRegistry()
    }

    /**
     * Kind 2: `secondary` is the repository whose `third` field is the trie root that `scan`
     * walks, and `tertiary` is the glyph checker used by `checkGlyph`.
     */
    constructor(repository: SlotHolder, spanFactory: KindCallback, glyphChecker: GlyphChecker, set: Set<*>) {
        this.kind = 2
        this.primary = spanFactory
        this.secondary = repository
        this.tertiary = glyphChecker
        // Each entry of the set is an int array of code points. Every entry is run through `scan`
        // with maxCount 1 and processAll true, recording at most one match into a MatchRecorder.
        if (!set.isEmpty()) {
            for (item in set) {
                val codePoints = item as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val recorder = MatchRecorder(text, 1)
                scan(text, 0, text.length, 1, true, recorder)
            }
        }
    }

    /**
     * Kind 5: sink and source come from the exchange codec's carrier handles. `cancel()` for this
     * kind goes through the codec in `tertiary`.
     */
    constructor(m: ExchangeHandle) {
        this.kind = 5
        this.tertiary = m
        this.primary = ExchangeSink(m, m.codec.carrier().sinkHandle(), -1L, true)
        this.secondary = ExchangeSource(m, m.codec.carrier().sourceHandle(), -1L, true)
    }

    /**
     * Kind 12: records a state and the value it held at construction, and chains to an optional
     * older snapshot that `isStale` checks recursively.
     */
    constructor(state: ResolvedState, next: MultiHolder?) {
        this.kind = 12
        this.primary = state
        this.secondary = next
        this.tertiary = state.value
    }

    constructor(
        entries: ConcurrentHashMap<*, *>,
        primaryEntry: PrimitiveEntry?,
        annotations: Annotations?,
        primitiveClass: Class<*>?
    ) {
        // Kind 27: the set of built primitives. `primitivesForPrefix` reads the map in `primary`.
        this.kind = 27
        this.primary = entries
        this.secondary = primaryEntry
        this.tertiary = annotations
    }

    /**
     * Kind 26: `secondary` is the list built by `fromKeyset`, aligned by index with the keyset's
     * keys. `getPrimitive` reads it as `keys[i]`.
     */
    constructor(w: KeysetData, l: List<*>) {
        this.kind = 26
        this.primary = w
        this.secondary = l
        this.tertiary = Annotations.EMPTY
    }

    /**
     * Wraps the raw prefix in PrefixBytes so it matches the map's key type. A prefix with no entry
     * yields an empty list, not null.
     */
    fun primitivesForPrefix(bytes: ByteArray): List<*> {
        val prefix = PrefixBytes(bytes)
        val list = (primary as ConcurrentMap<*, *>)[prefix] as List<*>?
        return list ?: Collections.emptyList<Any?>()
    }

    fun drawSize(): Long {
        return (tertiary as DrawScopeImpl).drawParams.size
    }

    fun rawChildAt(index: Int): View? {
        return ((primary as ChildCallback).recyclerView as RecyclerView).getChildAt(index)
    }

    fun rawChildCount(): Int {
        return ((primary as ChildCallback).recyclerView as RecyclerView).childCount
    }

    /**
     * Reuses the stored model when it is an instance of `modelClass`, first handing it to the
     * factory's `a` when the factory is an h0_2. A missing key or a model of another class falls
     * through to creation.
     */
    fun <T : e0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = primary as i0_2
        val map = store.a as LinkedHashMap<Any?, Any?>
        val viewModel = map[key] as e0_2?
        val factory = secondary as g0_2
        if (modelClass.isInstance(viewModel)) {
            if (factory is h0_2) {
                factory.a(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Copies the default extras so the key added next stays local to this creation.
        val extras = MutableExtras(tertiary as ValueBag)
        (extras.entries as LinkedHashMap<Any?, Any?>).put(ExtrasKey.VIEW_MODEL_KEY, key)
        // Falls back from `v` to `u` to `g` whenever the factory lacks the newer method and throws
        // AbstractMethodError, so older factory implementations still work.
        val created: e0_2 = try {
            factory.v(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.u(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.g(modelClass.java)
            }
        }
        // Replacing a model under the same key calls `b()` on the old one once the new one is
        // stored.
        val previous = map.put(key, created) as e0_2?
        if (previous != null) {
            previous.b()
        }
        @Suppress("UNCHECKED_CAST")
        return created as T
    }

    /**
     * Caches the paint check in `cacheFlags`: low bits 0 mean unchecked, 1 means no glyph, 2 means
     * glyph present, and bit 4 is kept. For example, flags 4 with a glyph found become 6, and
     * later calls skip the paint check and return true.
     */
    fun checkGlyph(text: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        var index = start
        if ((rasterizer.cacheFlags and 3) == 0) {
            val checker = this.tertiary as GlyphChecker
            val item = rasterizer.metadataItem()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            val paintChecker = checker as PaintGlyphChecker
            // A StringBuilder per thread is created on first use and emptied before each check, so
            // no builder is allocated per call.
            val holder = PaintGlyphChecker.builderHolder as ThreadLocal<Any?>
            if (holder.get() == null) {
                holder.set(StringBuilder())
            }
            val builder = holder.get() as StringBuilder
            builder.setLength(0)
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = paintChecker.paint
            val str = builder.toString()
            val level = PaintSupport.level
            val found = PaintGlyphs.hasGlyph(paint, str)
            val exclusive = rasterizer.cacheFlags and 4
            rasterizer.cacheFlags = if (found) exclusive or 2 else exclusive or 1
        }
        return (rasterizer.cacheFlags and 3) == 2
    }

    fun hasPending(): Boolean {
        return (secondary as ArrayList<*>).size > 0
    }

    /**
     * Matches when the class and id are equal. For two IndexedDevice values the index must also
     * match. No saved device means false.
     */
    fun isSavedDevice(device: Device): Boolean {
        val saved = savedDevice() ?: return false
        if (saved.javaClass == device.javaClass && saved.id() == device.id()) {
            if (saved is IndexedDevice && device is IndexedDevice) {
                return saved.index() == device.index()
            }
            return true
        }
        return false
    }

    /**
     * Not stale only when this snapshot's recorded value is still the state's current value (same
     * reference) and the whole `next` chain is also not stale. Any mismatch anywhere makes it
     * stale.
     */
    fun isStale(): Boolean {
        if ((primary as ValueState).value === tertiary) {
            val next = secondary as MultiHolder?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Fills the shared Measurement from the widget, calls the measurer, and copies size and
     * baseline back. It returns whether the measurer set `needsSolverPass`.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val behaviours = widget.behaviours
        val measurement = secondary as Measurement
        measurement.horizontalBehaviour = behaviours[0]
        measurement.verticalBehaviour = behaviours[1]
        measurement.horizontalDimension = widget.width()
        measurement.verticalDimension = widget.height()
        measurement.needsSolverPass = false
        measurement.strategy = strategy
        val horizontalMatch = measurement.horizontalBehaviour == 3
        val verticalMatch = measurement.verticalBehaviour == 3
        val horizontalRatio = horizontalMatch && widget.ratio > 0.0f
        val verticalRatio = verticalMatch && widget.ratio > 0.0f
        val matchModes = widget.matchModes
        // A behaviour of 3 with a positive ratio and match mode 4 is measured as behaviour 1. For
        // example, behaviours [3, 2] with ratio 1.5 and matchModes[0] = 4 give horizontal 1 and
        // vertical 2.
        if (horizontalRatio && matchModes[0] == 4) {
            measurement.horizontalBehaviour = 1
        }
        if (verticalRatio && matchModes[1] == 4) {
            measurement.verticalBehaviour = 1
        }
        measurer.measure(widget, measurement)
        widget.applyWidth(measurement.measuredWidth)
        widget.applyHeight(measurement.measuredHeight)
        widget.hasBaseline = measurement.measuredHasBaseline
        widget.baseline = measurement.measuredBaseline
        // The final `hasBaseline` is whether the baseline is above 0, so a measured baseline of 0
        // ends up false whatever the measurer reported.
        widget.hasBaseline = measurement.measuredBaseline > 0
        // Resets the strategy so the reused Measurement does not carry this call's strategy into
        // the next measure.
        measurement.strategy = 0
        return measurement.needsSolverPass
    }

    /**
     * Walks the trie from `secondary.third` one code point at a time. Action 1 means no match,
     * action 2 means the code point was consumed, and action 3 means a match ends at `index`. It
     * stops after `maxCount` reported matches or when the callback returns false, and then returns
     * `callback.result()`.
     */
    fun scan(
        text: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        var index = start
        // State 2 means a match is in progress. `depth` counts the code points consumed since it
        // started.
        val state = MatchState((secondary as SlotHolder).third as TrieNode, false, null)
        var codePoint = Character.codePointAt(text, index)
        var count = 0
        var proceed = true
        var matchStart = index
        while (index < end && count < maxCount && proceed) {
            val children = (state.currentNode as TrieNode).children as SparseArray<*>?
            val next: TrieNode? = if (children == null) {
                null
            } else {
                children.get(codePoint) as TrieNode?
            }
            val action: Int
            if (state.state != 2) {
                if (next == null) {
                    state.reset()
                    action = 1
                } else {
                    state.state = 2
                    state.currentNode = next
                    state.depth = 1
                    action = 2
                }
            } else if (next != null) {
                state.currentNode = next
                state.depth++
                action = 2
            } else if (codePoint == 65038) {
                state.reset()
                action = 1
            } else if (codePoint != 65039) {
                val current = state.currentNode as TrieNode
                if (current.rasterizer != null) {
                    // A one-code-point match is emitted only when `canFlush()` allows it. Deeper
                    // matches that reach a node with a rasterizer are always emitted.
                    if (state.depth == 1) {
                        if (!state.canFlush()) {
                            state.reset()
                            action = 1
                        } else {
                            state.flushNode = state.currentNode as TrieNode
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.flushNode = current
                        state.reset()
                        action = 3
                    }
                } else {
                    state.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            state.lastCodePoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    // Skips the `matchStart` update below, so `matchStart` stays at the first code
                    // point of the match in progress.
                    continue
                }
                if (action != 3) {
                    continue
                }
                // Action 3 leaves `index` unmoved, so the code point that ended the match is
                // looked up again from the root in the next pass. With processAll false, a match
                // is skipped when `checkGlyph` says the paint already draws it.
                if (processAll || !checkGlyph(text, matchStart, index, (state.flushNode as TrieNode).rasterizer!!)) {
                    proceed = callback.onMatch(text, matchStart, index, (state.flushNode as TrieNode).rasterizer)
                    count++
                }
            } else {
                // A failed attempt restarts one code point after `matchStart`, so a partial match
                // that broke off is retried from its second code point rather than from where it
                // failed.
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
            }
            matchStart = index
        }
        // A match still open when the text ends is emitted here under the same depth, canFlush,
        // count, proceed and glyph rules as inside the loop.
        if (state.state == 2 && (state.currentNode as TrieNode).rasterizer != null &&
            (state.depth > 1 || state.canFlush()) && count < maxCount && proceed &&
            (processAll || !checkGlyph(text, matchStart, index, (state.currentNode as TrieNode).rasterizer!!))
        ) {
            callback.onMatch(text, matchStart, index, (state.currentNode as TrieNode).rasterizer)
        }
        return callback.result()
    }

    /**
     * Frees the TypedArray. Calling `colorStateList`, `drawable`, `drawableIfKnown` or `loadFont`
     * afterwards is not allowed.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Clears each op's payload before returning it to the pool so pooled ops keep no reference to
     * it, then empties the caller's list.
     */
    fun recycleOps(ops: MutableList<*>) {
        val size = ops.size
        for (i in 0 until size) {
            val op = ops[i] as UpdateOp
            op.payload = null
            (primary as OpPool).release(op)
        }
        ops.clear()
    }

    /**
     * Looks in the LRU and then the null-result map under the lock. A hit returns its stored
     * result, which may be a cached null, without loading.
     */
    suspend fun runCached(font: Font, loader: FontLoader, block: LoadBlock): Any? {
        val key = CacheKey(font)
        synchronized(this.tertiary as SyncLock) {
            var cached = (primary as LruResultCache).get(key) as CachedResult?
            if (cached == null) {
                cached = (secondary as SimpleResultMap).get(key) as CachedResult?
            }
            if (cached != null) {
                return cached.result
            }
        }
        val forever = false
        // Loads outside the lock so a slow load doesn't block other lookups. Two callers missing
        // the same key at once may both load, and the later store wins.
        val result = block.load()
        synchronized(this.tertiary as SyncLock) {
            // With `forever` false, every non-null result goes to the evicting LRU, and null
            // results go to the map, which this code never evicts.
            if (result == null) {
                (secondary as SimpleResultMap).put(key, CachedResult(null))
            } else if (forever) {
                (secondary as SimpleResultMap).put(key, CachedResult(result))
            } else {
                (primary as LruResultCache).put(key, CachedResult(result))
            }
        }
        return result
    }

    /**
     * The main thread writes `tertiary` without locking. Other threads lock `secondary`, overwrite
     * their existing slot in place, or publish a new map holding their id.
     */
    fun updateValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            this.tertiary = value
        } else {
            synchronized(secondary!!) {
                val map = (primary as AtomicReference<*>).get() as ThreadMap
                val index = map.find(id)
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                (primary as AtomicReference<Any?>).set(map.newWith(id, value))
            }
        }
    }

    /**
     * Rejects null so that a set name is never null. `build()` still reports the name as missing
     * if this was never called.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    fun updateCanvas(canvas: DrawCanvas?) {
        (tertiary as DrawScopeImpl).drawParams.canvas = canvas
    }

    fun updateDensity(density: DensityInfo?) {
        (tertiary as DrawScopeImpl).drawParams.density = density
    }

    fun updateLayer(layer: LayerHandle?) {
        this.secondary = layer
    }

    fun updateDirection(direction: LayoutDir?) {
        (tertiary as DrawScopeImpl).drawParams.layoutDirection = direction
    }

    fun updateSize(size: Long) {
        (tertiary as DrawScopeImpl).drawParams.size = size
    }

    /**
     * Zeroes the minimums while applying the new size so the old minimums don't constrain it, then
     * restores them with negatives clamped to 0 (for example -5 becomes 0). Finally it updates and
     * refreshes the root container in `tertiary`.
     */
    fun applySize(container: WidgetContainer, level: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.applyWidth(width)
        container.applyHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = tertiary as WidgetContainer
        root.level = level
        root.refresh()
    }

    /**
     * Only a view that was in the hidden list is handed to `RecyclerView.t`, so unhiding a view
     * that isn't hidden does nothing.
     */
    fun unhideView(view: View) {
        if ((tertiary as ArrayList<*>).remove(view)) {
            RecyclerView.t(view)
        }
    }

    /**
     * Collects every missing name before throwing, so when both are null the message is "Missing
     * required properties: backendName priority". `secondary` may stay null.
     */
    fun build(): BackendContext {
        var missing: String
        if (primary as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (tertiary as SendPriority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BackendContext(primary as String, secondary as ByteArray?, tertiary as SendPriority)
    }

    /**
     * Removes the provider in `tertiary` from the list under the key in `secondary`. The key is
     * put back only if other providers remain, so an emptied list is dropped from the map.
     */
    fun unregister() {
        val registry = primary as ProviderRegistry
        val providers = registry.providers as MutableMap<Any?, Any?>
        val key = secondary as String
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(tertiary as Function0<*>)
        }
        if (list != null && !list.isEmpty()) {
            (registry.providers as MutableMap<Any?, Any?>).put(key, list)
        }
    }

    /**
     * Kind 4 returns its buffered source. Every other kind is assumed to hold an ExchangeSource.
     */
    override fun source(): Source {
        return when (kind) {
            4 -> secondary as BufferedSource
            else -> secondary as ExchangeSource
        }
    }

    /**
     * Rebuilds the list with the container's children whose behaviour is 3 on either axis, then
     * marks the container's graph dirty.
     */
    fun collectMatchWidgets(container: WidgetContainer) {
        val widgets = primary as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviours = widget.behaviours
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                widgets.add(widget)
            }
        }
        container.graph.dirty = true
    }

    /**
     * Reports a failed call by passing a null result together with the exception to the stored
     * callback.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val key = (secondary as LoadRequest).key
        (tertiary as ResultCallback).deliver(null, e)
    }

    /**
     * Kind 4 cancels the wrapped connection, and other kinds cancel the exchange's codec.
     */
    @Throws(IOException::class)
    override fun cancel() {
        when (kind) {
            4 -> (primary as Streams).cancel()
            else -> (tertiary as ExchangeHandle).codec.cancel()
        }
    }

    /**
     * Kind 4 returns its buffered sink. Every other kind is assumed to hold an ExchangeSink.
     */
    override fun sink(): Sink {
        return when (kind) {
            4 -> tertiary as BufferedSink
            else -> primary as ExchangeSink
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val loader = primary as HttpLoader
        val request = secondary as LoadRequest
        val callback = tertiary
        // `use` closes the response even if reading or handling throws.
        response.use {
            val bytes = response.body.bytes()
            val headers = response.headers.toMultimap() as Map<*, *>
            // Keeps only the first value of each header, and an empty string when a header has no
            // values.
            val firstValues = headers.mapValues { (it.value as List<*>).firstOrNull() as String? ?: "" }
            HttpLoader.handle(loader, bytes, response.code, firstValues, null, request.key, request.params, callback as ResultCallback)
        }
    }

    /**
     * Needs both parameters and key bytes, and the key length must equal `parameters.keySize`. An
     * ID is required exactly when the variant is not NONE.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): EaxKey {
        val parameters = primary as EaxParameters?
        if (parameters != null) {
            val keyBytes = secondary as SecretKeyBytes?
            if (keyBytes != null) {
                val length = (keyBytes.bytes as ByteArrayValue).data.size
                if (parameters.keySize != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val none = EaxVariant.NONE
                val variant = parameters.variant
                if (variant != none && tertiary as Int? == null) {
                    throw GeneralSecurityException(
                        "Cannot create key without ID requirement with parameters with ID requirement"
                    )
                }
                if (variant == none && tertiary as Int? != null) {
                    throw GeneralSecurityException(
                        "Cannot create key with ID requirement with parameters without ID requirement"
                    )
                }
                if (variant == none) {
                    ByteArrayValue.copyOf(ByteArray(0))
                } else if (variant == EaxVariant.ZERO_PREFIX) {
                    // Builds a five-byte prefix from a marker byte and the big-endian ID. For
                    // example, ID 7 gives 0,0,0,0,7 for ZERO_PREFIX and 1,0,0,0,7 for ONE_PREFIX.
                    ByteArrayValue.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array())
                } else {
                    if (variant != EaxVariant.ONE_PREFIX) {
                        throw IllegalStateException(
                            "Unknown AesEaxParameters.Variant: " + (primary as EaxParameters).variant
                        )
                    }
                    ByteArrayValue.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array())
                }
                return EaxKey()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Converts the visible index to a raw offset, clears that offset's hidden bit, unhides the
     * view if it was hidden, then asks the RecyclerView to remove the child at that offset.
     */
    fun removeViewAt(index: Int) {
        val offset = offsetOf(index)
        (secondary as BitBucket).remove(offset)
        val recyclerView = (primary as ChildCallback).recyclerView as RecyclerView
        val childAt = recyclerView.getChildAt(offset)
        if (childAt != null) {
            unhideView(childAt)
        }
        RecyclerView.a(recyclerView, offset)
    }

    /**
     * Looks up the encoder registered for Payload and throws EncodingException when there is none.
     * The stream encoder gets all three maps so nested values can find their encoders.
     */
    @Throws(IOException::class)
    fun encode(payload: Payload, stream: ByteArrayOutputStream) {
        val encoders = primary as Map<*, *>
        val encoderStream = StreamEncoder(stream, encoders, secondary as Map<*, *>, tertiary as ObjectEncoder?)
        val encoder: Encoder? = encoders[Payload::class.java] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + Payload::class.java.toString())
        }
        encoder.encode(payload, encoderStream)
    }

    fun adjustPosition(position: Int, from: Int): Int {
        val postponed = tertiary as ArrayList<*>
        val size = postponed.size
        var index = from
        while (index < size) {
            val op = postponed[index] as UpdateOp
            index++
        }
        return position
    }

    /**
     * Reads without locking. The main thread sees `tertiary`, and another thread with no entry in
     * the map gets null.
     */
    fun currentValue(): Any? {
        val id = Thread.currentThread().id
        val value: Any?
        if (id == MainThread.id) {
            value = this.tertiary
        } else {
            val map = (primary as AtomicReference<*>).get() as ThreadMap
            val index = map.find(id)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    fun drawCanvas(): DrawCanvas? {
        return (tertiary as DrawScopeImpl).drawParams.canvas
    }

    fun visibleChildAt(index: Int): View? {
        val offset = offsetOf(index)
        return ((primary as ChildCallback).recyclerView as RecyclerView).getChildAt(offset)
    }

    /**
     * The visible count is the raw child count minus the number of hidden views in `tertiary`.
     */
    fun visibleChildCount(): Int {
        return ((primary as ChildCallback).recyclerView as RecyclerView).childCount - (tertiary as ArrayList<*>).size
    }

    /**
     * When the attribute holds a resource id, `j1_2.y` resolves it first. A zero id, or a null
     * from that lookup, falls back to the TypedArray's own value.
     */
    fun colorStateList(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = j1_2.y(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Rebuilds when nothing is cached or when the platform returns a different LocaleList
     * instance. The `!==` test is by reference, so an equal but new instance also triggers a
     * rebuild.
     */
    fun currentLocales(): AppLocaleList {
        val platform = LocaleList.getDefault()
        synchronized(tertiary as SyncLock) {
            val cached = secondary as AppLocaleList?
            if (cached == null || platform !== primary as LocaleList?) {
                val size = platform.size()
                val locales = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    locales.add(AppLocale(platform.get(i)))
                }
                val list = AppLocaleList(locales)
                primary = platform
                secondary = list
                return list
            }
            return cached
        }
    }

    fun drawDensity(): DensityInfo? {
        return (tertiary as DrawScopeImpl).drawParams.density
    }

    /**
     * A non-zero resource id is resolved through `e_2.e0` with the stored context, and anything
     * else falls back to the TypedArray.
     */
    fun drawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return e_2.e0(primary as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Returns a drawable only when the attribute names a resource, resolved under the
     * DrawableManager's lock. Inline values and missing attributes give null.
     */
    fun drawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                return synchronized(manager) {
                    manager.resources.drawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    override fun toString(): String {
        // Kind 14 lists only the parts that are not null. Kind 17 shows the hidden bits and the
        // hidden-view count. Kind 26 shows the keyset's info, and the rest use Object's toString.
        return when (this.kind) {
            14 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = secondary as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = tertiary as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            17 -> {
                (secondary as BitBucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
            }
            26 -> {
                KeysetInfos.infoOf(primary as KeysetData).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A zero resource id or a restricted context yields null. The TypedValue is created once in
     * `tertiary` and reused for every later load.
     */
    fun loadFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val value = tertiary as TypedValue
        val cache = ResourceFonts.typedValueCache
        val context = primary as Context
        return if (!context.isRestricted) {
            ResourceFonts.load(context, resourceId, value, style, callback, true, false)
        } else {
            typeface
        }
    }

    fun layer(): LayerHandle? {
        return secondary as LayerHandle?
    }

    /**
     * A blank or missing preference yields null. The stored type name picks the class to parse:
     * ordinal 1 is PlainDevice, 2 is IndexedDevice, and 0 gives null.
     */
    fun savedDevice(): Device? {
        val raw = AppPrefs.get().getString(secondary as String, "")
        val blank = raw!!.isBlank()
        var device: Device? = null
        var parsed: Any? = null
        val json: String = (if (blank) null else raw) ?: return null
        val typeName = AppPrefs.get().getString(tertiary as String, "None")
        // Enum `valueOf` throws IllegalArgumentException for a stored name that is not a
        // DeviceType.
        val type = DeviceType.valueOf(typeName ?: "None")
        Log.d("ConnectionManager", "buildDevice: " + type)
        val parser = primary as JsonParser
        when (type.ordinal) {
            1 -> {
                // A parse failure is swallowed and leaves the device null.
                try {
                    parsed = parser.parse(PlainDevice::class.java, json)
                } catch (e: Exception) {
                }
                device = parsed as Device?
            }
            2 -> {
                try {
                    parsed = parser.parse(IndexedDevice::class.java, json)
                } catch (e: Exception) {
                }
                device = parsed as Device?
            }
            0 -> {
            }
            else -> throw UnreachableException()
        }
        return device
    }

    fun drawDirection(): LayoutDir? {
        return (tertiary as DrawScopeImpl).drawParams.layoutDirection
    }

    /**
     * Maps a visible index to a raw child offset, or -1 for a negative index or one past the
     * children. Each step moves by `index - (offset - countBefore(offset))` until that difference
     * is 0, then steps over set bits.
     */
    fun offsetOf(index: Int): Int {
        if (index < 0) {
            return -1
        }
        val childCount = ((primary as ChildCallback).recyclerView as RecyclerView).childCount
        var offset = index
        while (offset < childCount) {
            val bucket = secondary as BitBucket
            // For example, with index 1 and `countBefore(1)` of 0, the difference is 0 at offset
            // 1. If bit 1 is set, the loop below moves on to offset 2.
            val diff = index - (offset - bucket.countBefore(offset))
            if (diff == 0) {
                while (bucket.isSet(offset)) {
                    offset++
                }
                return offset
            }
            offset += diff
        }
        return -1
    }

    /**
     * First validates the keyset, then builds one entry per ENABLED key holding both a legacy
     * primitive and a full primitive, and finally hands the entry set to the wrapper registered
     * for `type`.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(type: Class<*>): Any? {
        val registryState = Registry.state
        var inputClass: Class<*>? = null
        try {
            // A failed lookup is treated like a missing one, so both end in the "No wrapper found"
            // error below.
            inputClass = PrimitiveRegistryHolder.global.inputClassFor(type)
        } catch (e: GeneralSecurityException) {
        }
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + type.name)
        }
        val infoLevel = KeysetInfos.level
        val keyset = primary as KeysetData
        val primaryKeyId = keyset.primaryKeyId()
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        val enabled = KeyStatus.ENABLED
        // Disabled keys are skipped. Each ENABLED key must have key data, a known prefix and a
        // known status, and at most one may carry the primary id.
        for (item in keyset.keyList()) {
            val entry = item as KeysetEntry
            if (entry.status() != enabled) {
                continue
            }
            if (!entry.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(entry.keyId())))
            }
            if (entry.prefixType() == r0_2.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(entry.keyId())))
            }
            if (entry.status() == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(entry.keyId())))
            }
            if (entry.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (entry.keyData().materialType() != MaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset made only of public asymmetric keys may lack a primary, and any other keyset
        // must have exactly one.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = SlotHolder(inputClass)
        if (builder.second as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        // The `second` check above makes this fail on a builder that has already built.
        builder.fourth = tertiary as Annotations?
        for (i in 0 until keyset.keyCount()) {
            val entry = keyset.key(i)
            if (entry.status() == enabled) {
                val legacy: Any? = try {
                    val material = entry.keyData()
                    val state = Registry.state
                    Registry.primitiveFor(material.typeUrl(), material.value(), inputClass)
                } catch (e: GeneralSecurityException) {
                    // Only the two unsupported-key-type messages are tolerated, leaving the legacy
                    // primitive null. Any other failure aborts the whole call.
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    null
                }
                val keys = secondary as List<*>
                // `secondary` lines up by index with the keyset's keys, so a key that `fromKeyset`
                // could not parse has null here and gets no full primitive.
                val full: Any? = if (keys[i] != null) {
                    val key = (keys[i] as KeyEntryHolder).key
                    try {
                        Registry.fullPrimitiveFor(key, inputClass)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    null
                }
                if (entry.keyId() == keyset.primaryKeyId()) {
                    builder.addEntry(full, legacy, entry, true)
                } else {
                    builder.addEntry(full, legacy, entry, false)
                }
            }
        }
        val entries = builder.second as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primitiveClass = builder.first as Class<*>
        val set = MultiHolder(entries, builder.third as PrimitiveEntry?, builder.fourth as Annotations?, primitiveClass)
        // Clearing `second` marks the builder as built, so a later build or `setAnnotations` on it
        // fails.
        builder.second = null
        val stateAfter = Registry.state
        val wrappers = (PrimitiveRegistryHolder.global.registry.get() as WrapperRegistry).wrappers
        if (!wrappers.containsKey(type)) {
            throw GeneralSecurityException("No wrapper found for " + type)
        }
        val wrapper = wrappers[type] as Wrapper
        // The wrapper's input class must be the class the primitives were built for, or wrapping
        // is refused.
        if (primitiveClass != wrapper.inputClass() || wrapper.inputClass() != primitiveClass) {
            throw GeneralSecurityException(
                "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet"
            )
        }
        return wrapper.wrap(set)
    }

    companion object {

        /**
         * Reads the styled attributes and hands the TypedArray to a kind-28 holder, which then
         * owns it and must recycle it.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }

        /**
         * Stores a result under the same rule as `runCached`: null results go to the map and
         * others to the LRU, under the cache's lock.
         */
        @JvmStatic
        fun putResult(cache: MultiHolder, font: Font, loader: FontLoader, result: Any?) {
            val key = CacheKey(font)
            synchronized(cache.tertiary as SyncLock) {
                if (result == null) {
                    val previous = (cache.secondary as SimpleResultMap).put(key, CachedResult(null)) as CachedResult?
                } else {
                    val previous = (cache.primary as LruResultCache).put(key, CachedResult(result)) as CachedResult?
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readEncrypted(reader: KeysetReader, aead: AeadCipher): MultiHolder {
            // Decrypts with empty associated data, so only keysets encrypted with empty associated
            // data will decrypt.
            val associatedData = ByteArray(0)
            val input = reader.input as InputStream
            val encrypted = try {
                val registry = ExtensionRegistryLite.getEmptyRegistry()
                EncryptedKeysetData.parseFrom(input as ByteArrayInputStream, registry)
            } finally {
                // Closes the input whether or not parsing succeeds.
                input.close()
            }
            // An empty ciphertext is rejected before decryption, and a decrypted keyset with no
            // keys is rejected as well.
            if (encrypted.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: KeysetData
            try {
                keyset = KeysetData.parseFrom(
                    aead.decrypt(encrypted.encryptedKeyset().toByteArray(), associatedData),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
                if (keyset.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                // A protobuf parse error in the decrypted bytes is reported as
                // GeneralSecurityException, not as a protocol error.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }

        /**
         * Works only with no modifier keys and a collapsed cursor. It deletes a whole emoji span
         * when a forward delete sits at its start, a backspace sits at its end, or the cursor is
         * strictly inside it, and returns true to consume the key.
         */
        @JvmStatic
        fun deleteSpanAt(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart ||
                            selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Builds one slot per key, in keyset order. A key that fails to parse, or that has a
         * status ordinal other than 1 to 3, gets null instead, so indexes stay aligned with the
         * keyset's key list.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun fromKeyset(keyset: KeysetData): MultiHolder {
            if (keyset.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val count = keyset.keyCount()
            val list = ArrayList<Any?>(count)
            for (item in keyset.keyList()) {
                val entry = item as KeysetEntry
                val keyId = entry.keyId()
                // RAW keys carry no ID requirement, and every other prefix type uses the key id as
                // its ID requirement.
                val idRequirement: Int? = if (entry.prefixType() == r0_2.RAW) null else Integer.valueOf(keyId)
                val serialization = try {
                    KeySerialization.create(
                        entry.keyData().typeUrl(),
                        entry.keyData().value(),
                        entry.keyData().materialType(),
                        entry.prefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // Failing to create the serialization is treated as impossible and rethrown
                    // unchecked, unlike parse failures, which only null the slot.
                    throw UnreachableException("Creating a protokey serialization failed", e)
                }
                try {
                    val key = SerializationRegistry.global.parseKey(serialization)
                    val ordinal = entry.status().ordinal
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    list.add(KeyEntryHolder(key))
                } catch (e: GeneralSecurityException) {
                    list.add(null)
                }
            }
            val keys = Collections.unmodifiableList(list)
            return MultiHolder(keyset, keys)
        }
    }
}
