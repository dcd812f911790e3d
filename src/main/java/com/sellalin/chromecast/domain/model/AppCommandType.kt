/*
 * Enumerates the app targets a Command.AppCommand can carry; currently only one.
 */
package com.sellalin.chromecast.domain.model

enum class AppCommandType {
    YouTube
}
