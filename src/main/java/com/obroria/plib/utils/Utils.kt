/*
 * Values the settings request is built from: the device description sent (packed) as the hash
 * parameter, and the key the settings are packed with, which is the app's bundle ID.
 */
package com.obroria.plib.utils

import android.os.Build
import org.json.JSONObject
import java.util.Locale

object Utils {

    fun getParamForSettingsEncryption(): Any {
        return JSONObject()
            .put("os", "android")
            .put("osVersion", Build.VERSION.SDK_INT)
            .put("model", Build.MODEL)
            .put("language", Locale.getDefault().language)
    }

    fun getBundleID(bundleId: String): String = bundleId
}
