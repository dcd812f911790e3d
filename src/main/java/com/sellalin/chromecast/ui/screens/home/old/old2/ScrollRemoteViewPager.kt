/*
 * Suspends, so it must run in a coroutine, while jumping the pager to a page without animation.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollRemoteViewPager(viewPagerState: PagerState, page: Int) {
    viewPagerState.scrollToPage(page)
}
