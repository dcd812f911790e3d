/*
 * The app-rating manager the dependency graph can provide; the rating prompt itself goes through
 * GoogleReviewManager, and nothing calls this one yet.
 */
package com.sellalin.chromecast.managers.appRatingManager

import javax.inject.Inject

class AppRatingManager @Inject constructor()
