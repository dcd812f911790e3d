/*
 * Packs the settings exchanged with the settings endpoint: compress deflates the text, mixes it
 * with the key and encodes it as Base64; decompress reverses that and returns null when the data
 * was not made with the same key.
 */
package com.obroria.plib.encryption

import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

object Encryption {

    fun compress(data: String, key: String): String {
        val deflater = Deflater()
        deflater.setInput(data.toByteArray(Charsets.UTF_8))
        deflater.finish()
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (!deflater.finished()) {
            output.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return Base64.getEncoder().encodeToString(mix(output.toByteArray(), key))
    }

    fun decompress(data: String, key: String): String? {
        val inflater = Inflater()
        return try {
            inflater.setInput(mix(Base64.getDecoder().decode(data), key))
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // No progress before the end means the data is cut short.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null
                output.write(buffer, 0, count)
            }
            output.toString(Charsets.UTF_8.name())
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: DataFormatException) {
            null
        } finally {
            inflater.end()
        }
    }

    // XOR with the key's bytes, repeated; applying it twice gives the input back.
    private fun mix(bytes: ByteArray, key: String): ByteArray {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        if (keyBytes.isEmpty()) return bytes
        return ByteArray(bytes.size) { i -> (bytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte() }
    }
}
