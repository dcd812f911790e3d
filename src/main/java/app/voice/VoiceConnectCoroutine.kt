/*
 * Starts the streamer's session with the given job, then streams voice only while recording is
 * set, and otherwise just logs.
 */
package app.voice

import kotlinx.coroutines.Job
import logging.Logger2
import logs.LogTree

private class VoiceConnectCoroutine(
    val voice: VoiceStreamer,
    val connection: Job?,
) {
    suspend fun connect() {
        voice.startSession(connection)
        if (!voice.recording) {
            Logger2.tree.tag("CCVoice")
            LogTree.log()
        } else {
            voice.streamVoice()
        }
    }
}
