/*
 * Exposes LanteLin's static calls to coroutines for pairing with a TV device, holding a
 * command connection and sending keys, text and app launches. This class holds no state of its
 * own; connection and pairing state lives behind LanteLin. Each blocking call is moved to
 * Dispatchers.IO and its response string is handed back unchanged, so callers check it with
 * isResponseSuccess.
 */
package com.sellalin.chromecast.managers.datasource

import lanteLin.LanteLin
import lanteLin.TextField
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A class that accesses the native code of AndroidRemote Java/Golang. Methods attach to
 * these operations will suspend.
 */
class AndroidRemoteGoAccessor @Inject constructor() {
    /**
     * Runs on Dispatchers.IO so the native work never blocks the caller's thread; the result can
     * be null, so callers must handle that case.
     */
    suspend fun createCertificate(ipAddress: String, certificatePath: String): String? {
        return withContext(Dispatchers.IO) {
            LanteLin.createCertificate(
                ipAddress,
                certificatePath
            )
        }
    }

    /**
     * protocolVersion is passed through unchanged as a Long, the same type initRemoteProtocol
     * takes.
     */
    suspend fun requestPairingConnection(
        ipAddress: String,
        appName: String,
        packageName: String,
        protocolVersion: Long
    ): String? {
        return withContext(Dispatchers.IO) {
            LanteLin.requestPairingConnection(
                ipAddress,
                appName,
                packageName,
                protocolVersion
            )
        }
    }

    /**
     * Returns the raw response text instead of a Boolean; pass it to isResponseSuccess to learn
     * whether pairing was accepted.
     */
    suspend fun sendPairingCode(pairingCode: String): String {
        return withContext(Dispatchers.IO) {
            LanteLin.sendPairingCode(pairingCode)
        }
    }

    suspend fun sendCommand(keyEvent: Int): String {
        return withContext(Dispatchers.IO) {
            LanteLin.sendKey(keyEvent.toLong())
        }
    }

    /**
     * Returns nothing, so a caller gets no response string to check.
     */
    suspend fun openAppV1(packageName: String) {
        withContext(Dispatchers.IO) {
            LanteLin.openAppV1(packageName)
        }
    }

    suspend fun openUrlV2(appUrl: String) {
        withContext(Dispatchers.IO) {
            LanteLin.openUrlV2(appUrl)
        }
    }

    suspend fun initRemoteProtocol(protocolVersion: Long) {
        withContext(Dispatchers.IO) {
            LanteLin.initRemoteProtocol(protocolVersion)
        }
    }

    suspend fun createCommandConnection(ipAddress: String): String {
        return withContext(Dispatchers.IO) {
            LanteLin.createCommandConnection(ipAddress)
        }
    }

    /**
     * Unlike the calls above, this runs on the calling thread with no dispatcher switch, as does
     * isPaired.
     */
    fun isCommandConnected(): Boolean {
        return LanteLin.isCommandConnected()
    }

    fun isPaired(): Boolean {
        return LanteLin.isPaired()
    }

    suspend fun closePairingConnection(): String {
        return withContext(Dispatchers.IO) {
            LanteLin.closePairingConnection()
        }
    }

    suspend fun closeCommandConnection(): String {
        return withContext(Dispatchers.IO) {
            LanteLin.closeCommandConnection()
        }
    }

    /**
     * Success is an exact, case-sensitive string match against LanteLin's success message,
     * so any other text counts as failure.
     */
    fun isResponseSuccess(response: String): Boolean {
        return LanteLin.getSUCCESS_MESSAGE() == response
    }

    suspend fun sendText(text: String): String {
        return withContext(Dispatchers.IO) {
            LanteLin.sendText(text)
        }
    }

    suspend fun searchText(): String? {
        return withContext(Dispatchers.IO) {
            LanteLin.searchText()
        }
    }

    suspend fun deleteSingleText(): String? {
        return withContext(Dispatchers.IO) {
            LanteLin.deleteSingleText()
        }
    }

    /**
     * Hands back the TextField object from LanteLin as is, with no copying or mapping.
     */
    suspend fun getTextFieldStatus(): TextField {
        return withContext(Dispatchers.IO) {
            LanteLin.getTextFieldStatus()
        }
    }

    /**
     * A V2 TV opens an app from its app link, which names the app's package.
     */
    suspend fun launchAppV2(app: App) {
        withContext(Dispatchers.IO) {
            LanteLin.openUrlV2("market://launch?id=${app.packageName}")
        }
    }
}
