/*
 * Manages an Android TV remote connection by driving the accessor, which holds the real connection
 * and pairing state. connect first opens a command connection and only requests pairing when the
 * accessor still reports no command connection afterwards. Pairing races the accessor's pairing
 * request against a 10 second timeout, and whichever finishes first resumes the caller. After the
 * user enters the code shown on the TV, sendPairingCode checks that pairing succeeded and opens
 * the command connection. Every state change goes to one optional listener; with none set, changes
 * are only logged.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.launchCoroutineScope
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Keeps only the listener itself; connection and pairing status are always read back from the
 * accessor through isCommandConnected and isDevicePaired.
 */
class AndroidConnection @Inject constructor(
    private val lanteLinGoAccessor: AndroidRemoteGoAccessor,
) : IConnectionManager<TvDevice.AndroidDevice> {

    // Listener notified of connection state changes
    private var connectionListener: TvDeviceConnectionListener? = null

    // Debugging
    private val TAG = "AndroidConnection.."

    // ===================== Remote Go Methods  ===========================

    private suspend fun createCertificate(context: Context, ipAddress: String): String? {
        // The files directory path is passed with a trailing separator. Both callers ignore the
        // returned string, so a certificate failure only surfaces through the later connection
        // response.
        val filesPath = context.filesDir.path + "/"
        return lanteLinGoAccessor.createCertificate(ipAddress, filesPath)
    }

    /**
     * Unlike connect, a failed attempt here never falls back to pairing. It reports disconnected
     * with no error message.
     */
    override suspend fun autoConnect(context: Context, device: TvDevice.AndroidDevice) {
        val response = connectCommandConnection(context, device)
        Log.d("ConnectionManager", "autoConnect: ${isResponseSuccess(response)}")
        if (isResponseSuccess(response)) {
            setOnDeviceConnected(device)
        } else {
            setOnDeviceDisconnected(device)
        }
    }

    private suspend fun requestPairingConnection(
        context: Context, device: TvDevice.AndroidDevice?
    ): String {
        // Validate device
        if (device == null) {
            // The null device itself is passed to the listener along with the message. The
            // returned text is ignored by connect, its only caller.
            setOnDeviceDisconnected(device, "Device is null")
            return "Device is null"
        }

        // Execute pairing request
        val response = executePairingRequest(context, device)

        // Handle response
        handlePairingResponse(device, response)

        return response
    }

    /**
     * Executes the pairing request process
     */
    private suspend fun executePairingRequest(
        context: Context,
        device: TvDevice.AndroidDevice
    ): String {
        // Step 1: Set connecting state
        setOnDeviceConnecting(device)

        // Step 2: Create certificate
        createCertificate(context, "${device.ipAddress}")

        // Step 3: Close any existing pairing connection
        closePairingConnection()

        // Step 4: Initiate pairing connection and return the response
        return initiatePairingConnection(context, device)
    }

    /**
     * Initiates the pairing connection process and returns the response
     */
    private suspend fun initiatePairingConnection(
        context: Context,
        device: TvDevice.AndroidDevice
    ): String = suspendCancellableCoroutine { continuation ->
        var responseMessage = "pairing request timeout"
        // Declared before the pairing job starts so the pairing callback can cancel it. It may
        // still be null if the response arrives before the timeout job is assigned. In that case
        // the timeout still fires, but finds the continuation inactive and only cancels the
        // finished pairing job.
        var timeoutJob: Job? = null

        // Start a coroutine to handle the pairing request
        val pairingRequestJob = launchPairingRequest(
            context = context,
            device = device,
            onPairingCodeShownOnTv = { response ->
                responseMessage = response
                timeoutJob?.cancel()
                if (continuation.isActive) {
                    // The isActive checks ensure only one of the two paths resumes. Resuming a
                    // continuation twice throws IllegalStateException.
                    continuation.resume(response)
                }
            }
        )

        // Start a timeout coroutine
        timeoutJob = launchPairingTimeout(
            onPairingTimeout = {
                pairingRequestJob.cancel()
                if (continuation.isActive) {
                    // On timeout the pending pairing connection is closed before resuming. The
                    // message stays "pairing request timeout" unless a response arrived first, and
                    // handlePairingResponse judges it through isResponseSuccess.
                    closePairingConnection()
                    continuation.resume(responseMessage)
                }
            }
        )
    }

    /**
     * Launches the pairing request coroutine
     */
    private fun launchPairingRequest(
        context: Context,
        device: TvDevice.AndroidDevice,
        onPairingCodeShownOnTv: (String) -> Unit
    ) = launchCoroutineScope {
        // The TV receives the app's display name and package name as the service identity, along
        // with the protocol version as 1 or 2.
        val serviceName = context.getString(R.string.app_name)
        val packageName = context.packageName
        val protocolVersion = getProtocolVersionInLong(device.protocolVersion)

        val response = lanteLinGoAccessor.requestPairingConnection(
            "${device.ipAddress}",
            serviceName,
            packageName,
            protocolVersion
        )

        // Pass the response back
        if (response != null) {
            // A null response never calls back, so only the timeout can end the wait, ten seconds
            // later.
            onPairingCodeShownOnTv(response)
        }
    }

    /**
     * Launches the pairing timeout coroutine
     */
    private fun launchPairingTimeout(onPairingTimeout: suspend () -> Unit) =
        launchCoroutineScope {
            // This bounds how long connect stays suspended when the TV never answers the pairing
            // request.
            delay(10000L) // Wait 10 seconds before timing out
            onPairingTimeout()
        }

    /**
     * Handles the pairing response
     */
    private fun handlePairingResponse(device: TvDevice.AndroidDevice, response: String) {
        // A successful response puts the listener in the pairing state, where the code shown on
        // the TV is expected to come back through sendPairingCode.
        if (isResponseSuccess(response)) {
            setOnDevicePairing(device)
        } else {
            setOnDeviceDisconnected(device, "Failed to establish a connection. Please try again.")
        }
        Timber.tag(TAG).d("connect: requestPairing: $response")
    }

    /**
     * The string returned by connectAndVerifyCommandConnection is discarded. The choice between
     * connected and pairing rests only on isCommandConnected.
     */
    override suspend fun connect(context: Context, device: TvDevice.AndroidDevice) {
        setOnDeviceConnecting(device)
        connectAndVerifyCommandConnection(context, device)

        if (isCommandConnected()) {
            setOnDeviceConnected(device)
        } else {
            requestPairingConnection(context, device)
        }
    }

    private suspend fun connectAndVerifyCommandConnection(
        context: Context,
        device: TvDevice.AndroidDevice
    ): String {
        val response = connectCommandConnection(context, device)
        if (!isResponseSuccess(response)) {
            return response
        }
        // For V2 the method waits 3 seconds, then sends KEYCODE_UNKNOWN, and that command's
        // response replaces the connection response. V1 returns the connection response directly.
        if (device.protocolVersion == ProtocolVersion.V2) {
            delay(3000L)
            return sendRemoteCommand(KeyEvent.KEYCODE_UNKNOWN)
        }
        return response
    }

    override suspend fun disconnect(device: TvDevice.AndroidDevice) {
        // Both connections are closed whatever the current state, pairing first. The listener is
        // then told the device is disconnected.
        closePairingConnection()
        closeCommandConnection()
        Timber.tag(TAG).d("disconnect: close connection: $device")
        setOnDeviceDisconnected(device)
    }

    // ========================== Device Listener Management =========================

    /**
     * Sets the device to pairing state
     */
    private fun setOnDevicePairing(device: TvDevice.AndroidDevice) {
        Timber.tag(TAG).d("setOnDevicePairing: $device")
        connectionListener?.onDevicePairing(device)
    }

    /**
     * Sets the device to connecting state
     */
    private fun setOnDeviceConnecting(device: TvDevice.AndroidDevice) {
        Timber.tag(TAG).d("setOnDeviceConnecting: $device")
        connectionListener?.onDeviceConnecting(device)
    }

    /**
     * Sets the device to disconnected state
     */
    private fun setOnDeviceDisconnected(device: TvDevice.AndroidDevice?, errorMessage: String? = null) {
        Timber.tag(TAG).d("setOnDeviceDisconnected: $device")
        connectionListener?.onDeviceDisconnected(device,errorMessage)
    }

    /**
     * Sets the device to connected state
     */
    private fun setOnDeviceConnected(device: TvDevice) {
        Timber.tag(TAG).d("setOnDeviceConnected: $device")
        connectionListener?.onDeviceConnected(device)
    }

    override suspend fun sendPairingCode(
        context: Context, device: TvDevice.AndroidDevice, code: String
    ) {
        val response = lanteLinGoAccessor.sendPairingCode(code)
        Timber.tag(TAG).d("sendPairingCode: $response")

        // Still not paired after sending the code
        if (!isDevicePaired()) {
            setOnDeviceDisconnected(null)
            return
        }

        // This closes any existing command connection and recreates the certificate before
        // connecting, exactly as the other connect paths do.
        val connectionMessage = connectCommandConnection(context, device)
        if (isResponseSuccess(connectionMessage)) {
            setOnDeviceConnected(device)
        } else {
            setOnDeviceDisconnected(device)
        }
    }

    /**
     * Passes the key code straight to the accessor and returns its response unchanged, so callers
     * judge success themselves.
     */
    suspend fun sendRemoteCommand(keyEvent: Int): String {
        val response = lanteLinGoAccessor.sendCommand(keyEvent)
        Timber.tag(TAG).d("processRemoteCommand isResponseSuccess: $response")
        return response
    }

    suspend fun connectCommandConnection(context: Context, tvDevice: TvDevice.AndroidDevice?): String {
        // The returned text goes through isResponseSuccess like any accessor response. Its leading
        // space is part of the string.
        if (tvDevice == null) return " Tv Device is null"

        // Order matters here: any old command connection is closed first, then the certificate is
        // created, then the protocol version is set, and only then is the new connection opened.
        closeCommandConnection()
        createCertificate(context, "${tvDevice.ipAddress}")

        // Initialize Remote Protocol
        val protocolVersion = getProtocolVersionInLong(tvDevice.protocolVersion)
        lanteLinGoAccessor.initRemoteProtocol(protocolVersion)

        val response = lanteLinGoAccessor.createCommandConnection("${tvDevice.ipAddress}")
        Timber.tag(TAG).d("createCommandConnection: $response")

        return response
    }

    override suspend fun cancelPairing(device: TvDevice.AndroidDevice) {
        // The listener is notified before the pairing connection is closed.
        setOnDeviceDisconnected(device)
        closePairingConnection()
    }

    fun isCommandConnected(): Boolean {
        return lanteLinGoAccessor.isCommandConnected()
    }

    private fun isDevicePaired(): Boolean {
        return lanteLinGoAccessor.isPaired()
    }

    internal suspend fun closePairingConnection(): String {
        return lanteLinGoAccessor.closePairingConnection()
    }

    private suspend fun closeCommandConnection(): String {
        return lanteLinGoAccessor.closeCommandConnection()
    }

    override fun addConnectionListener(connectionListener: TvDeviceConnectionListener) {
        // Only one listener is held, so adding a listener replaces the previous one.
        this.connectionListener = connectionListener
    }

    override fun removeConnectionListener() {
        this.connectionListener = null
    }

    private fun isResponseSuccess(response: String): Boolean {
        return lanteLinGoAccessor.isResponseSuccess(response)
    }


    // ========================== Helper Methods =========================

    /**
     * Converts ProtocolVersion enum to Long value
     */
    internal fun getProtocolVersionInLong(protocolVersion: ProtocolVersion): Long {
        // Any value other than V1 maps to 2.
        return if (protocolVersion == ProtocolVersion.V1) 1L else 2L
    }
}
