/*
 * Receives the result of a settings request: the unpacked settings text, or the error.
 */
package com.obroria.plib.interfaces

interface SettingsResponseListener {
    fun onSuccess(decryptedData: String, requestType: String)

    fun onError(exception: Exception)
}
