/*
 * Bridges a remote-control UI to one TV through TvRepository, covering connecting, pairing, key
 * presses, text and voice input, and app launches. Connecting goes connectAndRequest, then
 * connectWithRetry, connectLocked and establishConnection under connectionMutex. If the command
 * channel is still down afterwards, requestPairing runs pairDevice, and connect later sends the
 * PIN through connectDevice and connects again. pendingDevice is the shared state: the connect
 * paths set it, unpairDevice clears it, and isConnectionAlive uses it to reconnect before most
 * commands. Results reach a single ConnectionListener through the notify helpers.
 */
package app.cast

import B0.F0_2
import android.content.Context
import android.util.Log
import androidx.lifecycle.F_2
import app.connector.DeviceConnector
import app.listener.ConnectionListener
import app.modes.Mode
import app.remote.key.GestureType
import app.remote.key.RemoteKey
import app.repository.TvRepository
import app.tv.tvm
import app.voice.TextFieldController
import app.voice.VoiceStreamer
import lanteLin.LanteLin
import device.AppInfo
import device.Device
import device.TvDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Objects
import kotlin.coroutines.resume

/**
 * Each incoming Device is cast to TvDevice, so passing another subtype to autoConnect,
 * requestConnection, connect or unpair throws ClassCastException; disconnect uses a safe cast and
 * passes null instead.
 */
class TvConnectionManager(
    val appContext: Context,
    val tvRepository: TvRepository,
    val voiceSearchHelper: VoiceStreamer,
    val searchRepository: TextFieldController,
) : DeviceConnector {

    /**
     * Set by autoConnectDevice and connectAndRequest even when connecting fails, and cleared only
     * by unpairDevice; isConnectionAlive reconnects to it, openApp reads its protocol and
     * startVoiceSearch passes it on.
     */
    var pendingDevice: TvDevice? = null

    /**
     * Holds one listener at a time: setListener replaces any earlier one, and every notify helper
     * does nothing while it is null.
     */
    var listener: ConnectionListener? = null

    override fun setListener(listener: ConnectionListener?) {
        this.listener = listener
    }

    override fun removeListener() {
        listener = null
    }

    fun notifyConnected(device: TvDevice) {
        W6.a_2.a.Q(tag)
        Objects.toString(device)
        F0_2.D()
        listener?.onConnected(device)
    }

    fun notifyConnecting(device: TvDevice) {
        W6.a_2.a.Q(tag)
        Objects.toString(device)
        F0_2.D()
        listener?.onConnecting(device)
    }

    /**
     * Fires for real failures and also for disconnect and unpair, with a null message in those
     * cases; connectDevice passes a null device when pairing is not confirmed.
     */
    fun notifyError(device: TvDevice?, msg: String?) {
        W6.a_2.a.Q(tag)
        Objects.toString(device)
        F0_2.D()
        listener?.onError(device, msg)
    }

    /**
     * Starts false; the init block feeds it the voice helper's recording flag and
     * stopVoiceStreaming writes false, so within this class it follows recording, not the TV link.
     */
    val connectedState = F_2<Boolean>(false)
    /**
     * Same object as connectedState under the same type, not a copy or a read-only wrapper.
     */
    val connectedStateView: F_2<Boolean> = connectedState

    /**
     * Starts with no value and receives each text reported by the voice search callback in
     * startVoiceSearch.
     */
    val messageState = F_2<String>()
    val messageStateView: F_2<String> = messageState

    init {
        // Replaces any callback already on the voice helper, so only this manager hears its
        // recording changes.
        voiceSearchHelper.onStateChanged = { recording: Boolean -> connectedState.h(recording) }
    }

    /**
     * Serializes connectLocked, isConnectionAlive and unpairDevice so no reset-and-connect cycle
     * overlaps another; Mutex is not reentrant, so code holding it must call establishConnection
     * directly.
     */
    val connectionMutex = Mutex()
    val tag = "AndroidConnection.."
    /**
     * Guards only key-down and key-up so they reach the repository one at a time; taps and long
     * presses do not take it.
     */
    val keyMutex = Mutex()

    /**
     * Gestures and modes are matched by ordinal, so reordering GestureType or RemoteKey constants
     * changes which codes go out; an ordinal past the table throws NoWhenBranchMatchedException
     * after the liveness check.
     */
    override suspend fun sendKey(remoteKey: GestureType, remoteKeyMode: RemoteKey) {
        // Key releases go out without checking the connection first.
        if (remoteKeyMode != RemoteKey.Up && !isConnectionAlive()) return

        // Android key codes per button; the second code is sent after the first on a press.
        val key: TvKey = when (remoteKey.ordinal) {
            0 -> TvKey(26, null)
            1 -> TvKey(4, null)
            2 -> TvKey(3, null)
            3 -> TvKey(19, null)
            4 -> TvKey(20, null)
            5 -> TvKey(21, null)
            6 -> TvKey(22, null)
            7 -> TvKey(66, null)
            8 -> TvKey(7, null)
            9 -> TvKey(8, null)
            10 -> TvKey(9, null)
            11 -> TvKey(10, null)
            12 -> TvKey(11, null)
            13 -> TvKey(12, null)
            14 -> TvKey(13, null)
            15 -> TvKey(14, null)
            16 -> TvKey(15, null)
            17 -> TvKey(16, null)
            18 -> TvKey(82, null)
            19 -> TvKey(183, null)
            20 -> TvKey(184, null)
            21 -> TvKey(185, null)
            22 -> TvKey(186, null)
            23 -> TvKey(175, null)
            // The only entry with a second code: a tap at ordinal 24 sends 132 and then 176, while
            // the other modes use only 132.
            24 -> TvKey(132, 176)
            25 -> TvKey(133, null)
            26 -> TvKey(84, null)
            27 -> TvKey(170, null)
            28 -> TvKey(24, null)
            29 -> TvKey(25, null)
            30 -> TvKey(164, null)
            31 -> TvKey(166, null)
            32 -> TvKey(167, null)
            33 -> TvKey(85, null)
            34 -> TvKey(126, null)
            35 -> TvKey(127, null)
            36 -> TvKey(89, null)
            37 -> TvKey(90, null)
            else -> throw NoWhenBranchMatchedException()
        }

        // Ordinal 0 sends the primary code and then any secondary, returning early when there is
        // none; 1 sends a long press, 2 and 3 send down and up separately; every response is
        // dropped.
        when (remoteKeyMode.ordinal) {
            0 -> {
                sendKeyCode(key.primaryKey)
                val secondaryKey = key.secondaryKey ?: return
                sendKeyCode(secondaryKey)
            }
            1 -> { tvRepository.sendLongPress(key.primaryKey) }
            2 -> { keyMutex.withLock { tvRepository.sendKeyDown(key.primaryKey) } }
            3 -> { keyMutex.withLock { tvRepository.sendKeyUp(key.primaryKey) } }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * When the link is down and cannot be restored, text commands return silently and the caller
     * gets no error.
     */
    override suspend fun startSearch(text: String) {
        if (!isConnectionAlive()) return
        searchRepository.startSearchJob(text)
    }

    override suspend fun clearText() {
        if (!isConnectionAlive()) return
        searchRepository.clear()
    }

    override suspend fun submitText() {
        if (!isConnectionAlive()) return
        searchRepository.submit()
    }

    /**
     * Skips isConnectionAlive, hands over pendingDevice even when it is null, and writes each text
     * the controller reports into messageState.
     */
    override fun startVoiceSearch() {
        searchRepository.start(pendingDevice) { text: String ->
            messageState.h(text)
        }
    }

    override fun stopVoiceSearch() {
        searchRepository.stop()
    }

    override suspend fun startVoiceStreaming() {
        if (!isConnectionAlive()) return
        voiceSearchHelper.startRecording()
    }

    override fun stopVoiceStreaming() {
        voiceSearchHelper.isRecording = false
        connectedState.h(false)
    }

    override fun getSupportedApps(): List<AppInfo> = supportedApps

    /**
     * V1 devices launch by packageName, skipping the launch when it is null; V2 devices open
     * launchUri. A null pendingDevice can only be met here when the command channel is up with no
     * device recorded.
     */
    override suspend fun openApp(tvs: AppInfo) {
        if (!isConnectionAlive()) return
        val device = pendingDevice
        if (device == null) {
            W6.a_2.a.Q(tag)
            F0_2.D()
            return
        }
        val out = when (device.protocolVersion) {
            Mode.V1 -> tvs.packageName?.let { tvm.openAppV1(it) }
            Mode.V2 -> tvm.openUrlV2(tvs.launchUri)
        }
        W6.a_2.a.Q(tag)
        F0_2.D(tvs.name, out)
    }

    /**
     * Connects without pairing and without the V2 follow-up keycode; the device stays pending
     * after a failure, so later guarded commands keep retrying it.
     */
    suspend fun autoConnectDevice(context: Context, device: TvDevice) {
        pendingDevice = device
        val output = connectLocked(context, device)
        Log.d("ConnectionManager", "autoConnect: ${output.isSuccessResponse()}")
        if (output.isSuccessResponse()) {
            notifyConnected(device)
        } else {
            notifyError(device, null)
        }
    }

    override suspend fun autoConnect(context: Context, device: Device) {
        autoConnectDevice(context, device as TvDevice)
    }

    override suspend fun requestConnection(context: Context, device: Device) {
        connectAndRequest(context, device as TvDevice)
    }

    /*─── Connection helpers ────────────────────────*/
    suspend fun connectAndRequest(context: Context, device: TvDevice) {
        // The connect result is ignored; isCommandConnected decides, so an up channel counts as
        // connected even if the V2 keycode failed. Otherwise pairing starts and requestPairing
        // reports onPaired or onError.
        pendingDevice = device
        notifyConnecting(device)
        connectWithRetry(context, device)
        if (tvRepository.isCommandConnected()) {
            notifyConnected(device)
            return
        }
        requestPairing(context, device)
    }

    override suspend fun connect(context: Context, device: Device, pin: String?) {
        connectDevice(context, device as TvDevice, pin)
    }

    /**
     * Sends the pairing code and, once the TV reports it is paired, connects to it.
     * The listener is told whether the connection succeeded.
     */
    suspend fun connectDevice(context: Context, device: TvDevice, pin: String?) {
        // The PIN, possibly null, is sent before the paired check; a pairing that is not confirmed
        // reports an error with no device.
        tvRepository.sendPin(pin)
        W6.a_2.a.Q(tag)
        F0_2.D()
        if (!tvRepository.isPaired()) {
            notifyError(null, null)
            return
        }
        // Pairing alone reports nothing; only a successful connectLocked leads to onConnected.
        val o = connectLocked(context, device)
        if (!o.isSuccessResponse()) {
            notifyError(device, null)
        } else {
            notifyConnected(device)
        }
    }

    override suspend fun disconnect(device: Device) {
        // The listener is told before the repository disconnects, and pendingDevice is kept, so
        // the next command guarded by isConnectionAlive reconnects to it.
        notifyError(device as? TvDevice, msg = null)
        tvRepository.disconnect()
    }

    override suspend fun unpair(device: Device) {
        unpairDevice(device as TvDevice)
    }

    suspend fun unpairDevice(device: TvDevice) {
        // Clearing pendingDevice under the lock keeps a concurrent isConnectionAlive from
        // reconnecting to it; the listener is notified after the lock is released.
        connectionMutex.withLock {
            tvRepository.disconnect()
            tvRepository.reset()
            pendingDevice = null
        }
        W6.a_2.a.Q(tag)
        Objects.toString(device)
        F0_2.D()
        notifyError(device, null)
    }

    /*── Extended helpers ───────────────────────────*/
    suspend fun sendKeyCode(keycode: Int): String {
        // Returns the repository's raw response; connectWithRetry treats it as its own result.
        val result = tvRepository.sendKeyCode(keycode)
        W6.a_2.a.Q(tag)
        F0_2.D()
        return result
    }

    /**
     * Returns pairDevice's response, which is the success message, another response or the timeout
     * text; a null device gives an error notice and the text "Device is null" instead.
     */
    suspend fun requestPairing(context: Context, device: TvDevice?): String {
        if (device == null) {
            notifyError(device, "Device is null")
            return "Device is null"
        }
        val pairingResult = pairDevice(context, device)
        if (pairingResult.isSuccessResponse()) {
            W6.a_2.a.Q(tag)
            Objects.toString(device)
            F0_2.D()
            listener?.onPaired(device)
        } else {
            notifyError(device, msg = "Failed to establish a connection. Please try again.")
        }
        W6.a_2.a.Q(tag)
        "connect: requestPairing: $pairingResult"
        F0_2.D()
        return pairingResult
    }

    /**
     * Makes a single connect attempt; for a V2 device that connects, it waits three seconds, sends
     * keycode 0 and returns that send's response. Failures and V1 devices return the connect
     * result unchanged.
     */
    suspend fun connectWithRetry(context: Context, device: TvDevice): String {
        val firstAttempt = connectLocked(context, device)

        if (!firstAttempt.isSuccessResponse() || device.protocolVersion != Mode.V2) {
            return firstAttempt
        }
        // V2 devices get keycode 0 a moment after a successful connect.
        delay(3_000)
        return sendKeyCode(0)
    }

    suspend fun connectLocked(context: Context, device: TvDevice?): String {
        // A null device returns a fixed text without taking the lock.
        if (device == null) {
            return " Tv Device is null"
        }
        return connectionMutex.withLock {
            establishConnection(context, device)
        }
    }

    /**
     * Writes the device id file and drops any current link before pairing starts.
     */
    suspend fun pairDevice(context: Context, device: TvDevice): String {
        notifyConnecting(device)
        val id = device.id.toString()
        writeToFiles(context, id)
        tvRepository.disconnect()
        // Resolves with the pairing response, or with the timeout message if pairing ends without one.
        return suspendCancellableCoroutine { continuation ->
            val timeoutMessage = "pairing request timeout"
            // Assigned only after the pairing job launches; if onResult fires first, the cancel is
            // skipped, and the watcher later finds the continuation already resumed.
            var timeoutJob: Job? = null
            val onResult: (String) -> Unit = { response ->
                timeoutJob?.cancel()
                if (continuation.isActive) continuation.resume(response)
            }
            // Launched in a new IO scope that is not tied to the caller, so it keeps running if
            // the caller's coroutine is cancelled.
            val pairingJob = CoroutineScope(Dispatchers.IO).launch {
                tvRepository.pair(context, device, onResult)
            }
            // No timer is involved: this waits for the pairing job to end and resumes with the
            // timeout text only if onResult has not already resumed; the isActive checks keep a
            // second resume from happening.
            val onPairingFinished: suspend () -> Unit = {
                pairingJob.join()
                if (continuation.isActive) continuation.resume(timeoutMessage)
            }
            timeoutJob = CoroutineScope(Dispatchers.IO).launch { onPairingFinished() }
        }
    }

    /**
     * The lock is held across the reconnect so it cannot interleave with connectLocked or
     * unpairDevice. This returns false when the command channel is down and either no device is
     * pending or the reconnect fails.
     */
    suspend fun isConnectionAlive(): Boolean {
        connectionMutex.withLock {
            if (!tvRepository.isCommandConnected()) {
                // Reconnects with appContext, not a caller's context, and calls
                // establishConnection directly because connectLocked would wait forever on this
                // same lock.
                val device = pendingDevice ?: return false
                return establishConnection(appContext, device).isSuccessResponse()
            }
            return true
        }
    }

    suspend fun writeToFiles(ctx: Context, id: String) =
        tvRepository.writeTo(id, ctx.filesDir.path + "/")

    /**
     * Callers hold connectionMutex. Each attempt resets the repository, rewrites the id file into
     * the app's files directory, sets protocol 1 for V1 and 2 for any other mode, then connects by
     * id.
     */
    suspend fun establishConnection(context: Context, device: TvDevice): String {
        tvRepository.reset()
        writeToFiles(context, device.id.toString())
        val protocolVersion = if (device.protocolVersion == Mode.V1) 1L else 2L
        tvRepository.setProtocolVersion(protocolVersion)
        val result = tvRepository.connect(device.id.toString())
        W6.a_2.a.Q(tag)
        F0_2.D(device.id, result)
        return result
    }

    /**
     * Checks if the given message indicates a successful response from a TV device.
     *
     * This extension function compares the current string with the predefined success message
     * obtained from the Chromecast remote library.
     *
     * @return Boolean True if the string matches the success message, false otherwise.
     */
    fun String.isSuccessResponse(): Boolean {
        val s = LanteLin.getSUCCESS_MESSAGE()
        return this == s
    }

    /**
     * A fixed list shared by every instance and returned by getSupportedApps; openApp uses an
     * entry's packageName or launchUri depending on the device protocol.
     */
    companion object {
        @JvmField
        val supportedApps: List<AppInfo> = listOf(
            AppInfo("Youtube", 2131165788, "https://www.youtube.com/", "com.google.android.youtube.tv"),
            AppInfo("Netflix", 2131165657, "https://www.netflix.com/title", "com.netflix.ninja"),
            AppInfo("Hulu", 2131165488, "android-app://com.hulu.livingroomplus/open/", "com.hulu.livingroomplus"),
            AppInfo("Disney", 2131165429, "disneyplus://disneyplus.com", "com.disney.disneyplus"),
            AppInfo("HBO Max", 2131165507, "https://play.hbomax.com", "com.wbd.stream"),
            AppInfo("Amazon Prime Video", 2131165706, "http://app.primevideo.com", "com.amazon.amazonvideo.livingroom"),
            AppInfo("Mx Player", 2131165697, "mxtv_google://television/", "com.mxtech.videoplayer.television"),
        )
    }
}
