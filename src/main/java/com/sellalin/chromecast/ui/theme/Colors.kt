/*
 * Holds the app's fixed palette as Compose Color constants that screens and the theme read
 * directly. Theme.kt builds its color schemes from the Purple, Pink and BackgroundGradient
 * entries. Hex values are in ARGB order, so the first byte is alpha. The four-argument constructor
 * takes red, green, blue and alpha, each from 0 to 255.
 */
package com.sellalin.chromecast.ui.theme

import androidx.compose.ui.graphics.Color

object Colors {
    val TouchPadBorder = Color(0xFFABABAB)
    /**
     * Alpha 0xB2 is 178 of 255, or about 70% opaque, so whatever lies beneath shows through the
     * white.
     */
    val ConnectionGradientBackground1 = Color(0xB2FFFFFF)
    val ConnectionGradientBackground2 = Color(0xFFEEEEEE)
    val Purple80 = Color(0xFFD0BCFF)
    val PurpleGrey80 = Color(0xFFCCC2DC)
    val Pink80 = Color(0xFFEFB8C8)

    val Purple40 = Color(0xFF6650a4)
    val PurpleGrey40 = Color(0xFF625b71)
    val Pink40 = Color(0xFF7D5260)

    val backgroundGradient1 = Color(0xFFE9E9E9)
    val backgroundGradient2 = Color(0xFFEBEBEB)

    /**
     * Both gradient stops use alpha 0x1A, about 10% opaque, so they add only a faint tint over the
     * content behind.
     */
    val AppBackgroundGradient1 = Color(0x1AEBEBEB)
    val AppBackgroundGradient2 = Color(0x1A000000)

    val selectedDotIndicator = Color(0xFFABABAB)
    val dotIndicator = Color(0xFFD9D9D9)

    val headerDiscoveryColor = Color(0xFF202020)
    val subHeaderDiscoveryColor = Color(0xFFAAAAAA)
    val footerDiscoveryColor = Color(0xFF252525)
    val tvDeviceTitle = Color(0xFF565555)
    val tvDeviceIp = Color(0xFFAAAAAA)
    val tvDeviceName = Color(0xFF565555)

    val connectingProgressbar = Color(0xFF4285F4)

    val pairingTitleText = Color(0xFF2A2A2A)
    val pairingIpText = Color(0xFFB3B3B3)

    val promoPremiumFeatureText = Color(0xFF717171)
    val promoSubText = Color(0xFF464646)
    val promoDiscountPriceText = Color(0xFF4285F4)

    val promoContinueText = Color(0xFF4285F4)
    val promoNoCommitmentText = Color(0xFFAAAAAA)

    val premiumDesSelectColor = Color(0xC74285F4)

    val linkTextColor = Color(0xFF5C5D5E)
    val subtitlePremiumColor = Color(0xFF99FFFFFF)
    val settingsSectionTitleColor = Color(0xFF797979)
    val tileTextColor = Color(0xFF2A2A2A)


    val numText = Color(0xFF565555)

    val ConnectionFirstBG = Color(0xFF9B9B9B)
    /**
     * Alpha 00 makes this fully transparent, so a gradient from ConnectionFirstBG fades out to
     * nothing.
     */
    val ConnectionSecondBG = Color(0x00BDBDBD)

    val bottomNavigation = Color(0xFF000000)
    val bottomContentColor = Color(0xFF5685F4)

    val SecondaryColor = Color(0xFFF8F8F8)
    val IconColor = Color(0xFF565555)

    val VolumePressedColor = Color(0x66565555)

    val SelectedAppsTab = Color(0xFFFA5B00)

    val RemoteBackGround = Color(0x03EDEDED)

    val BottomViewPagerBoxColor = Color(245, 245, 248, 255)
    /**
     * Components 66, 133 and 244 are hex 42, 85 and F4, the same color as 0xFF4285F4 used by
     * connectingProgressbar.
     */
    val viewPagerIndicatorColor = Color(66, 133, 244, 255)

    val VolumeBarColor = Color(66, 133, 244, 255)

    val promoTextColor = Color( 255,  157,  0, 255)

    /**
     * Alpha 204 of 255 is 80% opaque.
     */
    val premiumTabSelectedColor = Color( 66,  133,  244, 204)
    val continueBtnLinearGradientStart = Color( 0xFF4285F4)
}
