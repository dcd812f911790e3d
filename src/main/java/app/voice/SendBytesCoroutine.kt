/*
 * Passes sendChunk a copy of data trimmed to the buffer's current count, together with position.
 */
package app.voice

import kotlin.jvm.internal.Ref

private class SendBytesCoroutine(
    val voice: VoiceStreamer,
    val data: ByteArray,
    val buffer: Ref.IntRef,
    val position: Long,
) {
    suspend fun run() = voice.sendChunk(data.copyOf(buffer.element), position)
}
