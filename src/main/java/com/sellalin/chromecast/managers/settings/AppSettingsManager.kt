/*
 * Fetches the app settings from the settings endpoint and stores the premium trial limit they
 * carry; the request and its handling are the settings repository's.
 */
package com.sellalin.chromecast.managers.settings

import android.content.Context
import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs
import com.sellalin.chromecast.data.repository.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppSettingsManager @Inject constructor(
    @ApplicationContext appContext: Context,
    premiumTrailPrefs: PremiumTrailPrefs,
) : SettingsRepository(appContext, premiumTrailPrefs)
