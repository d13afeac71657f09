/*
 * Guesses whether a ByteSource holds text by decoding up to 16 code points from its first 64
 * bytes, copied into a separate probe.
 */
package app.textcheck

import app.stream.ByteSource
import java.io.EOFException

fun ByteSource.isProbablyUtf8(): Boolean {
    return try {
        val probe = ByteSource()
        this.copyTo(probe, 0L, minOf(this.size(), 64L))
        var currentScannedChars = 0
        while (!probe.exhausted() && currentScannedChars < 16) {
            val codePoint = probe.readUtf8CodePoint()
            // Tabs and newlines pass the check, but other control characters fail it, and a
            // truncated sequence raising EOFException also returns false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            currentScannedChars++
        }
        true
    } catch (e: EOFException) {
        false
    }
}
