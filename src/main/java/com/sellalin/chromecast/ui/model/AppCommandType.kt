/*
 * Lists the kinds of app command; YouTube is the only constant.
 */
package com.sellalin.chromecast.ui.model

enum class AppCommandType {
    YouTube
}
