/*
 * Drives the settings screen: it turns the premium flag into title and subtitle text and launches
 * the screen's navigation, browser, store, email and share actions. The premium text changes only
 * when processPremiumState is called, and reading userPremiumState never updates it. Each action
 * runs through launchViewModelScopeCoroutine on Dispatchers.Main. A missing handler app is caught
 * and printed rather than thrown, and the store action falls back to the browser action.
 */
package com.sellalin.chromecast.ui.screens.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ShareCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.googlebilling.GoogleBillingManager
import com.sellalin.googlebilling.enums.PremiumState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val googleReviewManager: GoogleReviewManager
) : ViewModel() {

    /**
     * These are Compose state, so composables reading them recompose when processPremiumState
     * changes them; both stay empty until that first call.
     */
    var premiumTitleMsg: MutableState<String> = mutableStateOf("")
    var premiumSubTitleMsg: MutableState<String> = mutableStateOf("")
    /**
     * Every read returns the billing manager's shared LiveData, so this view model keeps no
     * premium state of its own.
     */
    val userPremiumState: MutableLiveData<PremiumState>
        get() = GoogleBillingManager.premiumState

    /**
     * Only true selects the Pro text; for example, null and false both give "Upgrade to Pro".
     */
    fun processPremiumState(isUserPremium: Boolean?) {
        if (isUserPremium == true) {
            premiumTitleMsg.value = "You are using Pro"
            premiumSubTitleMsg.value = "All premium features are unlocked"
        } else {
            premiumTitleMsg.value = "Upgrade to Pro"
            premiumSubTitleMsg.value = "Unlock all the premium features"
        }
    }

    fun openPremiumScreen(navController: NavHostController) {
        // Premium users stay on settings, and the back-stack check stops repeated taps from
        // stacking more premium screens.
        if (!GoogleBillingManager.isPremium()) {
            launchViewModelScopeCoroutine(Dispatchers.Main) {
                if (!navController.isDestinationExistInBackStack(NavDestinations.PREMIUM_SCREEN)) {
                    navController.navigate(NavDestinations.PREMIUM_SCREEN)
                }
            }
        }
    }

    fun popStack(navController: NavHostController) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            navController.popBackStack()
        }
    }

    fun openInWebBrowser(context: Context, url: String) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                context.startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openEmailChooser(context: Context) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {

            // This mailto-only intent becomes the selector, so the chooser lists only email apps
            // while the sent intent carries the recipient, subject and body.
            val emailAppSelector = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            val intent = Intent(Intent.ACTION_SENDTO).apply {
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("support@mail.example")
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Feedback"
                )
                putExtra(Intent.EXTRA_TEXT, getDeviceInfo())
                selector = emailAppSelector
            }
            try {
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        null
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a text block with manufacturer, model, SDK level, app version and build ID, and ends
     * it with a blank line.
     */
    private fun getDeviceInfo(): String {
        return "Device Information\n" +
                "Device Name: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
                "OS Level: " + Build.VERSION.SDK_INT + "\n" +
                "App Version: 1.9.3\n" +
                "Device ID: " + Build.ID + "\n\n"
    }

    fun openAppInPlayStore(context: Context) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            val url = "https://play.google.com/store/apps/details?id="
            try {
                // Started directly so a missing store app falls back to the web page
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: Exception) {
                // This runs when no app handles the market scheme; the web store page opens
                // instead, guarded by openInWebBrowser's own catch.
                openInWebBrowser(context, url + context.packageName)
            }
        }
    }

    fun shareApp(activity: Activity?) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            val appPackageName = activity?.packageName
            // A null activity ends the coroutine before anything is built; the shared link uses
            // that activity's package name.
            ShareCompat.IntentBuilder(activity ?: return@launchViewModelScopeCoroutine)
                .setType("text/plain")
                .setChooserTitle("Share")
                .setText("https://play.google.com/store/apps/details?id=$appPackageName")
                .startChooser()
        }
    }

    fun showRatingDialog(activity: Activity){
        // Unlike the other actions, this calls the review manager directly without launching a
        // coroutine.
        googleReviewManager.showReviewDialog(activity)
    }
}
