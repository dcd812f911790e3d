/*
 * Wraps one suspending call to the streamer client's waitFor, passing delayMillis.
 */
package app.voice

private class DelayCoroutine(
    val voice: VoiceStreamer,
    val delayMillis: Long,
) {
    suspend fun run() = voice.client.waitFor(delayMillis)
}
