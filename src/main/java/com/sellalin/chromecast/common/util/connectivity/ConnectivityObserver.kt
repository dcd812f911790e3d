/*
 * Declares a stream of connectivity status, limited to the four states listed here.
 */
package com.sellalin.chromecast.common.util.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {

    fun observe(): Flow<Status>

    enum class Status {
        Available,
        Unavailable,
        Losing,
        Lost
    }
}
