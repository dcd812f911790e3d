/*
 * Enumerates the two actions that a Command.PremiumCommand can carry.
 */
package com.sellalin.chromecast.ui.model

enum class PremiumCommandType {
    OpenKeyboard, VolumeDown
}
