/*
 * Enumerates three premium package options: monthly, yearly and lifetime.
 */
package com.sellalin.chromecast.ui.screens.premium.model

enum class PackageType {
    Monthly, Yearly, Lifetime
}
