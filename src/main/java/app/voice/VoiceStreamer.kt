/*
 * Streams microphone audio to a TV repository in fixed-size chunks while a voice session is
 * active. The SessionHolder listener starts a coroutine on each activation. That coroutine waits
 * for the previous one, opens a voice session, prepares or reuses the recorder's AudioRecord, and
 * loops reading 16-bit mono PCM at 8 kHz. The loop ends when recording turns false, a read fails,
 * or the client reports the session closed. On deactivation the listener clears the flag, stops
 * the recorder if the earlier coroutine is still running, waits for it and closes any leftover
 * session id.
 */
package app.voice

import A4.AudioRecorder
import B0.F0_2
import P2.SessionHolder
import W6.a_2
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import lanteLin.LanteLin
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import y4.TvRepository

internal class VoiceStreamer(
    val client: TvRepository,
    private val recorder: AudioRecorder,
) {
    companion object {
        private const val SAMPLE_RATE = 8_000
        /**
         * At 8000 samples per second and 2 bytes per sample, one full 20480-byte chunk holds about
         * 1.28 seconds of audio.
         */
        private const val BUFFER_SIZE = 20 * 1024
        private const val AUDIO_RECORD_STATE_INITIALIZED = AudioRecord.STATE_INITIALIZED
    }

    /**
     * The SupervisorJob keeps one failed stream coroutine from cancelling the scope for later
     * sessions.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    var sessionId: Long? = null

    @Volatile
    var pendingSessionId: Long? = null

    var job: F0_2? = null

    @Volatile
    var recording = false

    var session: Job? = null

    init {
        SessionHolder.listener = { active: Boolean ->
            if (active) {
                recording = true
                val previous = session
                session = scope.launch {
                    // Waiting here lets the old stream's finally block stop the recorder and close
                    // its session before a new stream reuses the same AudioRecord.
                    previous?.join()
                    streamVoice()
                }
            } else {
                recording = false
                val previous = session
                session = scope.launch { startSession(previous) }
            }
        }
    }

    /**
     * Stopping the recorder first ends a blocking read so the loop can see recording is false.
     * endSession then closes the id only if streamVoice has not already cleared it.
     */
    suspend fun startSession(session: Job?) {
        if (session != null && session.isActive) {
            a_2.a.Q("CCVoice")
            F0_2.D()
            recorder.stop()
            session.join()
        }
        endSession()
    }

    suspend fun streamVoice() {
        // A null id means no session was opened, so nothing is recorded or closed.
        val id = withContext(Dispatchers.IO) { SessionHolder.startVoiceSession() } ?: return
        sessionId = id
        pendingSessionId = id
        try {
            if (startRecording()) {
                recordAndSend(id)
            }
        } finally {
            pendingSessionId = null
            recorder.stop()
            // NonCancellable lets the close call finish even when this coroutine is being
            // cancelled.
            withContext(NonCancellable) { client.closeVoiceSession(id) }
            if (sessionId == id) {
                sessionId = null
            }
            job?.O(false)
        }
    }

    private suspend fun endSession() {
        val id = sessionId ?: return
        a_2.a.Q("CCVoice")
        F0_2.D(id)
        client.closeVoiceSession(id)
        sessionId = null
    }

    suspend fun sendChunk(bytes: ByteArray, id: Long): Boolean {
        val result = client.sendVoiceChunk(bytes, id)
        // Only this exact closed-session message counts as failure; every other result is treated
        // as sent.
        if (LanteLin.getVOICE_SESSION_CLOSED_ERROR_MESSAGE() == result) {
            a_2.a.Q("CCVoice")
            F0_2.D(id)
            return false
        }
        return true
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(): Boolean {

        val existingRecord = recorder.audioRecord

        // An initialized record is reused as is; any other record is released and rebuilt.
        if (existingRecord == null || existingRecord.state != AUDIO_RECORD_STATE_INITIALIZED) {
            if (existingRecord != null) {
                a_2.a.Q("AudioRecorder")
                F0_2.S()
                existingRecord.release()
                recorder.audioRecord = null
            }
            val minBufSize = AudioRecord.getMinBufferSize(
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            if (minBufSize == AudioRecord.ERROR_BAD_VALUE || minBufSize == AudioRecord.ERROR) {
                a_2.a.Q("AudioRecorder")
                F0_2.S(SAMPLE_RATE)
                return false
            }
            val newRecord = AudioRecord(
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                maxOf(
                    minBufSize,
                    BUFFER_SIZE
                )
            )
            if (newRecord.state != AUDIO_RECORD_STATE_INITIALIZED) {
                a_2.a.Q("AudioRecorder")
                F0_2.S()
                newRecord.release()
                return false
            }
            recorder.audioRecord = newRecord
        }

        val recordToUse = recorder.audioRecord

        // Exceptions from startRecording become a false result instead of escaping the coroutine.
        val failure = runCatching { recordToUse?.startRecording() }.exceptionOrNull()
        if (failure != null) {
            a_2.a.Q("AudioRecorder")
            F0_2.T()
            return false
        }
        return true
    }

    private suspend fun recordAndSend(id: Long) {
        val buffer = ByteArray(BUFFER_SIZE)
        var fill = 0

        while (recording) {
            // Each read fills only the space left, so partial reads add up: five reads of 4096
            // bytes reach 20480 and trigger a send.
            val read = (recorder.audioRecord?.read(buffer, fill, BUFFER_SIZE - fill)
                ?: AudioRecord.ERROR_INVALID_OPERATION)
            if (read > 0) {
                fill += read
                if (fill == BUFFER_SIZE) {
                    // Sending a copy keeps the client's array separate from the buffer that later
                    // reads overwrite.
                    val full = buffer.copyOf(buffer.size)
                    // A closed session drops the rest of the audio
                    if (!sendChunk(full, id)) return
                    fill = 0
                }
            } else {
                if (read < 0) {
                    a_2.a.Q("CCVoice")
                    F0_2.S(read)
                }
                // An empty or failed read ends the stream
                break
            }
        }

        // Leftover audio goes out as one shorter chunk, for example 3000 bytes, even during
        // cancellation.
        if (fill > 0) {
            withContext(NonCancellable) { sendChunk(buffer.copyOf(fill), id) }
        }
    }
}
