/*
 * Enumerates the actions that Command.OtherCommand can carry, by name.
 */
package com.sellalin.chromecast.ui.model

enum class OtherCommandType {
    OpenDiscovery,
    CloseKeyboard
}
