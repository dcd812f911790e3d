/*
 * Context helpers: the hosting activity, connectivity, toasts, delayed work and opening a link.
 */
package com.sellalin.chromecast.common.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import androidx.activity.ComponentActivity

/**
 * Walks down through each ContextWrapper's baseContext until it meets an Activity. An application
 * or service context ends the loop and gives null.
 */
val Context.activity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * Gives null both when no activity is found and when the activity found is not a
 * ComponentActivity.
 */
fun Context.getActivity(): ComponentActivity? = activity as? ComponentActivity

/**
 * Reads only the INTERNET capability the active network declares, so it does not prove the
 * internet is reachable. It gives false when there is no service, no active network or no
 * capabilities.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.runAfterDelay(delayMillis: Long, block: () -> Unit) {
    // A new Handler on the main looper is created and not kept, so the block always runs on the
    // main thread and cannot be cancelled later.
    Handler(mainLooper).postDelayed(block, delayMillis)
}

fun Context.launchWebBrowserChooser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // The chooser has no title, and the NEW_TASK flag lets it start from a non-activity context.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
