package com.sellalin.chromecast.managers.androidTvDeviceManager.helpers

import android.content.Context
import lanteLin.LanteLin
import com.sellalin.chromecast.R
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs
import com.sellalin.chromecast.common.util.ext.launchCoroutineScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Helper class to manage the connection between the app and TV devices.
 */
class ConnectionHelper @Inject constructor(
    private val appContext: Context, private val devicePrefs: DevicePrefs
) {
    private var connectedTvDevice: TvDevice? = null

    private val connectMutex = Mutex()

    /**
     * V1 devices open apps by package name, while V2 devices open a URL instead.
     */
    private val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube.tv"          // V1

    private val NETFLIX_PACKAGE_NAME = "com.netflix.ninja"                      // V1

    private val YOUTUBE_URL = "https://www.youtube.com/"                        // V2

    private val NETFLIIX_URL = "https://www.netflix.com/title"                  // V2

    private var tvDeviceConnectionListener: TvDeviceConnectionListener? = null

    private val TAG = "ConnectionHelper"

    private val CONNECTION_RESET_ERROR = "connection reset"

    private val BROKEN_PIPELINE_ERROR = "broken pipeline"

    private suspend fun createCertificate(ipAddress: String): String {
        return withContext(Dispatchers.IO) {
            // The trailing slash is kept because a directory prefix is passed to the library.
            val filesDir = appContext.filesDir.path + "/"
            val createCertificate = LanteLin.createCertificate(ipAddress, filesDir)
            Timber.tag(TAG).d("createCertificate: $createCertificate")
            createCertificate
        }
    }

    /**
     * Connects to the given TV device if its IP address matches the last connected one
     * and no device with that IP address is connected yet.
     *
     * @param tvDevice The TV device to connect to.
     */
    fun connectToLastConnectedTvDevice(tvDevice: TvDevice) {
        appContext.launchCoroutineScope {
            connectMutex.withLock {
                // Skips when the connected device already has the stored IP. This also returns early
                // when nothing is connected and no IP is stored, because both sides are null.
                if (connectedTvDevice?.ipAddress == devicePrefs.lastConnectedDeviceIp) return@launchCoroutineScope
                // Only the device matching the stored IP is auto-connected. Other discovered devices
                // are ignored.
                if (devicePrefs.lastConnectedDeviceIp == tvDevice.ipAddress) {
                    val connectCommandConnection = connectCommandConnection(tvDevice)
                    if (isResponseSuccess(connectCommandConnection)) {
                        setOnDeviceConnected(tvDevice)
                    } else {
                        setOnDeviceDisconnected(tvDevice)
                    }
                }
            }
        }
    }

    /**
     * Request a pairing connection with the specified TV device.
     *
     * @param tvDevice The TV device to request pairing with.
     * @return The response message from the pairing request.
     */
    private suspend fun requestPairingConnection(tvDevice: TvDevice?): String {
        return withContext(Dispatchers.IO) {
            if (tvDevice == null) {
                // The listener is told about the failure, and the same text is returned to the
                // caller.
                setOnDeviceDisconnected(tvDevice, errorMessage = "tvDevice is null")
                "tvDevice is null"
            } else {
                executePairingRequest(tvDevice).also { responseMessage ->
                    handlePairingResponse(tvDevice, responseMessage)
                }
            }
        }
    }

    /**
     * Executes the pairing request by connecting to the TV device.
     *
     * @param tvDevice The TV device to connect to.
     * @return The response message from the pairing request.
     */
    private suspend fun executePairingRequest(tvDevice: TvDevice): String {
        // Listeners hear about connecting before the certificate is made. The certificate result
        // is not checked.
        setOnDeviceConnecting(tvDevice)
        val ipAddress = tvDevice.ipAddress.toString()

        // Generate the certificate for secure communication
        createCertificate(ipAddress)

        // A leftover pairing connection is closed before a new request is opened.
        closePairingConnection()

        // Attempt to connect to the device
        return initiatePairingConnection(tvDevice)
    }

    private suspend fun initiatePairingConnection(tvDevice: TvDevice): String {
        // Races the pairing request against a 10 second timer and resumes with whichever finishes
        // first. The isActive checks keep the continuation from being resumed twice, which would
        // throw.
        return suspendCancellableCoroutine { continuation ->
            var responseMessage = "pairing request timeout"
            var continuationJob: Job? = null

            val pairingRequestJob = launchPairingRequest(tvDevice) { message ->
                responseMessage = message
                // A reply arrived first, so the timer is stopped and can't close the pairing
                // connection under the ongoing handshake.
                continuationJob?.cancel()
                if (continuation.isActive) {
                    continuation.resume(message)
                }
            }

            continuationJob = launchPairingTimeout {

                // The timer won, so the request job is cancelled, and responseMessage still holds
                // "pairing request timeout" unless a reply came in just before.
                pairingRequestJob.cancel()
                if (continuation.isActive) {
                    // Await the close of the pairing connection
                    closePairingConnection()
                    continuation.resume(responseMessage)
                }
            }
        }
    }

    private fun launchPairingRequest(
        tvDevice: TvDevice, onPairingCodeShownOnTv: (String) -> Unit
    ): Job {
        return launchCoroutineScope {
            val app_name = appContext.getString(R.string.app_name)
            val packageName = appContext.packageName
            val protocolVersion = getProtocolVersionInLong(tvDevice.protocolVersion)
            val responseMessage = LanteLin.requestPairingConnection(
                tvDevice.ipAddress.toString(), app_name, packageName, protocolVersion
            )
            onPairingCodeShownOnTv(responseMessage)
        }
    }

    private fun launchPairingTimeout(onPairingTimeout: suspend () -> Unit): Job {
        return launchCoroutineScope {
            // 10000 ms is the pairing timeout used by initiatePairingConnection.
            kotlinx.coroutines.delay(10000) // 10 seconds timeout
            onPairingTimeout()
        }
    }

    /**
     * Handles the response from the pairing request.
     *
     * @param tvDevice The TV device to connect to.
     * @param responseMessage The response message from the pairing request.
     */
    private fun handlePairingResponse(tvDevice: TvDevice, responseMessage: String) {
        // Success here means pairing has started, and the code shown on the TV must then go
        // through sendPairingCode.
        if (isResponseSuccess(responseMessage)) {
            setOnDevicePairing(tvDevice)
        } else {
            setOnDeviceDisconnected(
                tvDevice, "Failed to establish a connection. Please try again."
            )
        }
        Timber.tag(TAG).d("connect: requestPairing: $responseMessage")
    }

    /**
     * Connects to the specified TV device.
     *
     * @param tvDevice The TV device to connect to.
     */
    suspend fun connect(tvDevice: TvDevice?) {
        withContext(Dispatchers.IO) {
            connectMutex.withLock {
                if (tvDevice == null) {
                    setOnDeviceDisconnected(tvDevice)
                    Timber.tag(TAG).d("connect: tvDevice is null")
                } else {
                    setOnDeviceConnecting(tvDevice)

                    connectAndVerifyCommandConnection(tvDevice)

                    // The outcome comes from the library's own state, not from the returned string.
                    // Any device that isn't command-connected falls back to pairing.
                    if (isCommandConnected()) {
                        setOnDeviceConnected(tvDevice)
                    } else {
                        requestPairingConnection(tvDevice)
                    }
                }
            }
        }
    }

    private suspend fun connectAndVerifyCommandConnection(tvDevice: TvDevice): String {
        val connectCommandConnection = connectCommandConnection(tvDevice)
        // V2 success is only trusted after a 3 second wait and a probe command with keyEvent 0,
        // whose result replaces the connect result.
        if (isResponseSuccess(connectCommandConnection) && tvDevice.protocolVersion == ProtocolVersion.V2) {
            kotlinx.coroutines.delay(3000)
            val homeCommand = sendRemoteCommand(0) // V2 Dummy Command
            return homeCommand
        }
        return connectCommandConnection
    }

    /**
     * Disconnects from the currently connected TV device.
     */
    fun disconnect() {
        // Runs in the background, so callers return before the connections are closed.
        appContext.launchCoroutineScope {
            closePairingConnection()
            closeCommandConnection()
            Timber.tag(TAG).d("disconnect: close connection: $connectedTvDevice")
            setOnDeviceDisconnected(connectedTvDevice)
        }
    }

    fun disconnectWithNoAutoConnect() {
        disconnect()
        // disconnect() only launches its work, so this clears the stored IP right away, possibly
        // before the connection closes. setOnDeviceDisconnected never touches this value, so it
        // stays cleared and auto-connect stays off.
        devicePrefs.lastConnectedDeviceIp = null
    }

    fun disconnectConnectedTvDeviceIfTvDeviceLost(lostTvDevice: TvDevice) {
        appContext.launchCoroutineScope {
            // String forms are compared, so a null IP on either side becomes "null".
            if (lostTvDevice.ipAddress.toString() == connectedTvDevice?.ipAddress.toString()) {
                disconnect()
            }
        }
    }

    /**
     * Sets the listener to notify when the device is in the pairing process.
     *
     * @param tvDevice The TV device.
     */
    private fun setOnDevicePairing(tvDevice: TvDevice) {
        Timber.tag(TAG).d("setOnDevicePairing: $tvDevice")
        // The device is kept while pairing so sendPairingCode can find it, but its IP isn't stored
        // until the command connection succeeds.
        connectedTvDevice = tvDevice
        tvDeviceConnectionListener?.onDevicePairing(tvDevice)
    }

    /**
     * Sets the listener to notify when the device is in the connecting process.
     *
     * @param tvDevice The TV device.
     */
    private fun setOnDeviceConnecting(tvDevice: TvDevice) {
        Timber.tag(TAG).d("setOnDeviceConnecting: $tvDevice")
        tvDeviceConnectionListener?.onDeviceConnecting(tvDevice)
    }

    /**
     * Sets the listener to notify when the device is disconnected.
     *
     * @param tvDevice The TV device.
     * @param errorMessage The message associated with the disconnection.
     */
    private fun setOnDeviceDisconnected(tvDevice: TvDevice?, errorMessage: String? = null) {
        Timber.tag(TAG).d("setOnDeviceDisconnected: $tvDevice")
        // Cleared whatever device is passed in, but the stored last IP is kept, so auto-connect
        // can still find it.
        connectedTvDevice = null
        tvDeviceConnectionListener?.onDeviceDisconnected(tvDevice, errorMessage)
    }

    /**
     * Sets the listener to notify when the device is connected.
     *
     * @param tvDevice The TV device.
     */
    private fun setOnDeviceConnected(tvDevice: TvDevice) {
        Timber.tag(TAG).d("setOnDeviceConnected: $tvDevice")
        // Stored only on a successful connection, which is what connectToLastConnectedTvDevice
        // matches against later.
        devicePrefs.lastConnectedDeviceIp = tvDevice.ipAddress
        connectedTvDevice = tvDevice
        tvDeviceConnectionListener?.onDeviceConnected(tvDevice)
    }

    fun sendPairingCode(pairingCode: String) {
        appContext.launchCoroutineScope {
            // Copied to a local because connectedTvDevice can be changed by other coroutines
            // during this flow.
            val device = connectedTvDevice
            if (device == null) {
                setOnDeviceDisconnected(null)
                return@launchCoroutineScope
            }
            val sendPairingCode = LanteLin.sendPairingCode(pairingCode)
            Timber.tag(TAG).d("sendPairingCode: $sendPairingCode")
            // Pairing success is judged by the library's paired state, not by the sendPairingCode
            // reply.
            if (!isDevicePaired()) {
                setOnDeviceDisconnected(null)
                return@launchCoroutineScope
            }
            val connectCommandConnection = connectCommandConnection(device)
            if (isResponseSuccess(connectCommandConnection)) {
                setOnDeviceConnected(device)
            } else {
                setOnDeviceDisconnected(device)
            }
        }
    }

    suspend fun sendRemoteCommand(keyEvent: Int): String {
        return withContext(Dispatchers.IO) {
            val sendCommand = LanteLin.sendCommand(keyEvent)
            Timber.tag(TAG).d("processRemoteCommand isResponseSuccess: $sendCommand")
            sendCommand
        }
    }

    suspend fun openYoutube(connectedDevice: TvDevice?) {
        withContext(Dispatchers.IO) {
            if (connectedDevice == null) {
                Timber.tag(TAG).d("openYoutube: No Tv Device Connected")
                return@withContext
            }
            val openApp = when (connectedDevice.protocolVersion) {
                ProtocolVersion.V1 -> LanteLin.openAppV1(YOUTUBE_PACKAGE_NAME)
                ProtocolVersion.V2 -> LanteLin.openUrlV2(YOUTUBE_URL)
            }
            Timber.tag(TAG).d("openYoutube: $openApp")
        }
    }

    suspend fun openNetflix(connectedDevice: TvDevice?) {
        withContext(Dispatchers.IO) {
            if (connectedDevice == null) {
                Timber.tag(TAG).d("openNetflix: No Tv Device Connected")
                return@withContext
            }
            val openApp = when (connectedDevice.protocolVersion) {
                ProtocolVersion.V1 -> LanteLin.openAppV1(NETFLIX_PACKAGE_NAME)
                ProtocolVersion.V2 -> LanteLin.openUrlV2(NETFLIIX_URL)
            }
            Timber.tag(TAG).d("openNetflix: $openApp")
        }
    }

    /**
     * This method is used to establish a remote control connection to the tv device
     */
    suspend fun connectCommandConnection(tvDevice: TvDevice?): String {
        return withContext(Dispatchers.IO) {
            // Any text other than the success message counts as failure in isResponseSuccess.
            if (tvDevice == null) return@withContext " Tv Device is null"
            // Close the previous command connection if it is still open.
            closeCommandConnection()
            // Create a certificate for secure communication.
            createCertificate(tvDevice.ipAddress.toString())
            // Initialize the remote protocol version.
            LanteLin.initRemoteProtocol(getProtocolVersionInLong(tvDevice.protocolVersion))
            // Create a command connection with the device.
            val createCommandConnection =
                LanteLin.createCommandConnection(tvDevice.ipAddress.toString())
            // Log the result of the command connection creation.
            Timber.tag(TAG).d("createCommandConnection: $createCommandConnection")
            // Return the command connection string.
            createCommandConnection
        }
    }

    /**
     * Cancels the pairing process and disconnects the TV device.
     */
    fun cancelPairing() {
        appContext.launchCoroutineScope {
            // Listeners are notified before the pairing connection is closed.
            setOnDeviceDisconnected(connectedTvDevice)
            closePairingConnection()
        }
    }

    /**
     * Checks if the command is connected.
     *
     * @return True if the command is connected, false otherwise.
     */
    fun isCommandConnected(): Boolean {
        return LanteLin.isCommandConnected()
    }

    /**
     * Checks if the device is paired.
     *
     * @return True if the device is paired, false otherwise.
     */
    private fun isDevicePaired(): Boolean {
        return LanteLin.isPaired()
    }

    /**
     * Closes the pairing connection.
     *
     * @return The result of closing the pairing connection.
     */
    private suspend fun closePairingConnection(): String {
        return withContext(Dispatchers.IO) {
            LanteLin.closePairingConnection()
        }
    }

    /**
     * Closes the command connection.
     *
     * @return The result of closing the command connection.
     */
    private suspend fun closeCommandConnection(): String {
        return withContext(Dispatchers.IO) {
            LanteLin.closeCommandConnection()
        }
    }

    /**
     * Adds a listener for TV device connection events.
     *
     * @param tvDeviceConnectionListener The listener to add.
     */
    fun addTvDeviceConnectionListener(tvDeviceConnectionListener: TvDeviceConnectionListener) {
        // Only one listener is kept. Adding a new one replaces the previous.
        this.tvDeviceConnectionListener = tvDeviceConnectionListener
    }

    /**
     * Checks if the response indicates a successful operation.
     *
     * @param response The response string.
     * @return True if the response indicates success, false otherwise.
     */
    private fun isResponseSuccess(response: String?): Boolean {
        // Exact string match, so null or any error text is a failure.
        return LanteLin.SUCCESS_MESSAGE == response
    }

    private fun getProtocolVersionInLong(protocolVersion: ProtocolVersion): Long {
        // Anything other than V1 maps to 2.
        return if (protocolVersion == ProtocolVersion.V1) 1L else 2L
    }
}
