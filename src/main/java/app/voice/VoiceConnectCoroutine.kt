package app.voice

import logging.Logger2
import logs.LogTree
import v6.z_2

private class VoiceConnectCoroutine(
    val voice: VoiceStreamer,
    val connection: z_2,
) {
    suspend fun connect() {
        voice.startSession(connection)
        // Streaming starts only if recording is still on after the session starts.
        if (!voice.recording) {
            Logger2.tree.tag("CCVoice")
            LogTree.log()
        } else {
            voice.streamVoice()
        }
    }
}
