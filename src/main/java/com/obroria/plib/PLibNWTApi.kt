/*
 * Polls a remote settings endpoint for an app and hands the decompressed settings to a listener.
 * scheduleRequestAppSettingsRepeatedly initializes PLibPrefs, then a Timer fires
 * requestAppSettings, which goes through requestUrl to a lazily built Volley queue and a POST
 * request. Successful replies go to onResponse, which stores any install ID from the reply and
 * decompresses the settings payload. Failures go to requestRedirectUrlIfCan, which follows a 307
 * by re-entering requestUrl with the new URL, or else reports the error. The timer, the queue and
 * the stored install ID are shared by all calls.
 */
package com.obroria.plib

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.obroria.plib.encryption.Encryption
import com.obroria.plib.interfaces.SettingsResponseListener
import com.obroria.plib.prefs.PLibPrefs
import com.obroria.plib.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

object PLibNWTApi {

    // The system property plib.settings.url, read on each request, can point this at another
    // endpoint (a local stand-in).
    private val ROOT_URL: String
        get() = System.getProperty("plib.settings.url") ?: "https://settings.example/api"
    /**
     * Only one schedule exists at a time, because scheduling again cancels the previous timer.
     */
    private var timer: Timer? = null

    private var requestQueue: RequestQueue? = null

    fun scheduleRequestAppSettingsRepeatedly(
        context: Context,
        bundleId: String,
        appVersion: String,
        settingsResponseListener: SettingsResponseListener
    ) {
        // Must come before the first run, because building the request parameters reads the
        // install ID from PLibPrefs.
        initPrefs(context)
        scheduleTaskRepeatedly {
            requestAppSettings(
                context,
                bundleId,
                appVersion,
                settingsResponseListener
            )
        }
    }

    private fun scheduleTaskRepeatedly(onTime: () -> Unit) {
        val timerTask = object : TimerTask() {
            override fun run() {
                onTime()
            }
        }
        // Cancelling first means a second call replaces the polling loop rather than adding
        // another one.
        timer?.cancel()
        timer = Timer()
        // Runs immediately, then every two minutes
        timer?.scheduleAtFixedRate(timerTask, 0L, 120000L)
    }

    private fun initPrefs(context: Context) {
        PLibPrefs.initPrefs(context)
    }

    internal fun requestAppSettings(
        context: Context,
        bundleId: String,
        appVersion: String,
        settingsResponseListener: SettingsResponseListener
    ) {
        requestUrl(context, bundleId, appVersion, ROOT_URL, settingsResponseListener)
    }

    private fun requestUrl(
        context: Context,
        bundleId: String,
        appVersion: String,
        url: String,
        settingsResponseListener: SettingsResponseListener
    ) {
        // An empty bundle ID fails fast through the listener without touching the network, and
        // this happens again on every scheduled tick.
        if (bundleId.isEmpty()) {
            settingsResponseListener.onError(Exception("No bundle id specified"))
            return
        }
        // Instantiate the RequestQueue.
        val queue = getRequestQueue(context)
        val stringRequest =
            buildStringRequest(context, bundleId, appVersion, url, settingsResponseListener)

        queue?.add(stringRequest)
    }

    private fun getRequestQueue(context: Context): RequestQueue? {
        // Created once on first use and reused for all later requests, including redirects.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue
    }

    private fun buildStringRequest(
        context: Context,
        bundleId: String,
        appVersion: String,
        url: String,
        settingsResponseListener: SettingsResponseListener
    ): StringRequest {
        // Computed once when the request is built, then returned as the hash parameter each time
        // Volley asks for the parameters.
        val paramForSettingsEncryption: String = compressSettingsParameters(bundleId)
        return object : StringRequest(
            Request.Method.POST,
            url,
            getListener(bundleId, settingsResponseListener),
            getErrorListener(context, bundleId, appVersion, settingsResponseListener)
        ) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            public override fun getParams(): Map<String, String> {
                return getParameters(paramForSettingsEncryption, bundleId, appVersion)
            }

            override fun getHeaders(): Map<String, String> {
                // Qualified with the object name so it calls the outer helper instead of recursing
                // into this override.
                return PLibNWTApi.getHeaders()
            }
        }
    }

    /**
     * The parameters from Utils are turned into a string and passed to Encryption.compress with
     * the key that Utils derives from the bundle ID. The same key is used to decompress the reply.
     */
    private fun compressSettingsParameters(bundleId: String) = Encryption.compress(
        Utils.getParamForSettingsEncryption().toString(),
        Utils.getBundleID(bundleId)
    )

    internal fun getHeaders(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["Content-Type"] = "application/x-www-form-urlencoded"
        return hashMap
    }

    internal fun getParameters(
        paramForSettingsEncryption: String,
        bundleId: String,
        appVersion: String
    ): HashMap<String, String> {
        // For bundle ID com.app and version 1.0, this yields sid=com.app, p=android, ver=1.0 and
        // the hash. It adds nr only once a reply has supplied an install ID.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["sid"] = bundleId
        hashMap["p"] = "android"
        hashMap["hash"] = paramForSettingsEncryption
        hashMap["ver"] = appVersion
        val installID = PLibPrefs.getInstallID()
        if (installID != null) {
            hashMap["nr"] = installID
        }
        return hashMap
    }

    private fun getListener(
        bundleId: String,
        settingsResponseListener: SettingsResponseListener
    ): Response.Listener<String> = Response.Listener { response ->
        onResponse(response, bundleId, settingsResponseListener)
    }

    private fun onResponse(
        response: String?,
        bundleId: String,
        settingsResponseListener: SettingsResponseListener
    ) {
        try {
            if (response != null) {
                val responseObject = JSONObject(response)
                // The server may assign a reference number. Storing it makes later requests send
                // it back as the nr parameter.
                if (responseObject.has("nr")) {
                    val referenceNumber: Any =
                        responseObject.get("nr")
                    PLibPrefs.setInstallID(referenceNumber.toString())
                }
                // JSONObject.get throws JSONException when res is absent, and the catch below
                // turns that into an error callback.
                val decompressedString = Encryption.decompress(
                    responseObject.get("res").toString(),
                    Utils.getBundleID(bundleId)
                )
                if (decompressedString != null) {
                    settingsResponseListener.onSuccess(
                        decompressedString,
                        "settingRequest"
                    )
                } else {
                    settingsResponseListener.onError(Exception("Decompress object is null"))
                }
            } else {
                settingsResponseListener.onError(Exception("Response object is null"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            settingsResponseListener.onError(e)
        }
    }

    private fun getErrorListener(
        context: Context,
        bundleId: String,
        appVersion: String,
        settingsResponseListener: SettingsResponseListener
    ): Response.ErrorListener = Response.ErrorListener { error ->
        error?.let {
            it.printStackTrace()
            requestRedirectUrlIfCan(context, bundleId, appVersion, it, settingsResponseListener)
        }
    }

    private fun requestRedirectUrlIfCan(
        context: Context,
        bundleId: String,
        appVersion: String,
        volleyError: VolleyError,
        settingsResponseListener: SettingsResponseListener
    ) {
        try {
            // Only a 307 with a non-empty location header leads to a retry. Every other status
            // falls through to onError.
            if (volleyError.networkResponse?.statusCode == 307) {
                val headers = volleyError.networkResponse?.allHeaders
                if (!headers.isNullOrEmpty()) {
                    var redirectURL = ""
                    for (header in headers) {
                        // The name match ignores case, and if several headers match, the last
                        // one wins.
                        if (header.name.equals("location", ignoreCase = true)) {
                            redirectURL = header.value
                        }
                    }
                    if (redirectURL.isNotEmpty()) {
                        // The retry uses the same listeners, so further 307 replies are followed
                        // the same way.
                        requestUrl(context, bundleId, appVersion, redirectURL, settingsResponseListener)
                        return
                    }
                }
            }
            settingsResponseListener.onError(volleyError)
        } catch (e: Exception) {
            // Any exception raised while inspecting the error is reported to the listener instead
            // of propagating.
            settingsResponseListener.onError(e)
        }
    }
}
