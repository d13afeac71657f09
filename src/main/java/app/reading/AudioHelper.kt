package app.reading

import app.util.CryptoHelper
import app.util.CourseManager

object AudioHelper {
    fun stopDecoder() {
        CryptoHelper.clearTempDecodeDir()
    }

    // Decodes the audio file into the temp mp3 path; null when decoding fails
    fun decodeAudioPath(audioPath: String): String? {
        val decodedPath = CryptoHelper.getDecodeTempMp3Path()
        return if (CryptoHelper.encryptFile(audioPath, decodedPath)) {
            decodedPath
        } else null
    }

    /**
     * Only the "ja-zh" pair counts as supported; the default argument reads the current course
     * pair.
     */
    fun isSupportedLangPair(langPair: String = CourseManager.getLanguagePairId()): Boolean {
        return langPair in listOf("ja-zh")
    }
}
