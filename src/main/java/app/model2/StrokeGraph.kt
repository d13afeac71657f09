/*
 * Decrypts a stroke graph blob with AES-CTR under a key taken from the MD5 of decodeKey, then
 * parses the JSON text as a list of strings, one per stroke. The companion chooses the drawing
 * scale and line style from the current course language.
 */
package app.model2

import app.util.AesCipher
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.JsonUtils

class StrokeGraph(decodeKey: String, val code: Int, rawGraph: ByteArray) {
    val graph: String
    val graphList: List<String>

    val strokeNum: Int
        get() = graphList.size

    companion object {
        const val SCALE = 109
        const val KO_SCALE = 100

        const val LINE_KANA = "round"
        const val LINE_KO = "square"

        /**
         * Japanese courses use 109; every other language falls back to 100.
         */
        val currentScale: Int
            get() = if (CourseManager.courseLanguage == "ja") SCALE else KO_SCALE
        val currentStrokeLineType: String
            get() = if (CourseManager.courseLanguage == "ja") LINE_KANA else LINE_KO
    }

    init {
        val decodeKeyMD5 = CryptoHelper.md5Hex(decodeKey)
        // The derived key doubles as the IV source: its first 16 bytes
        val decoded = AesCipher.decryptCtr(
            rawGraph,
            decodeKeyMD5.toByteArray(),
            decodeKeyMD5.toByteArray().take(16).toByteArray()
        )

        graph = String(decoded)
        // CTR mode does not check integrity, so a wrong key shows up here as a parse error.
        graphList = JsonUtils.parseList(graph, String::class.java)
    }
}
