/*
 * Another non-composable, no-argument lambda with an empty body; calling it has no effect.
 */
package com.sellalin.chromecast.ui.screens.home.old

internal val ViewPagerDotIndicatorLambda: () -> Unit = {}
