/*
 * Wraps a value that must be handled once, such as a toast message sent through LiveData: a
 * second observer, or the same one after a configuration change, gets null from
 * getContentIfNotHandled.
 */
package com.sellalin.chromecast.ui.model

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
