/*
 * Converts text between the full-width forms from FULL_WIDTH_FIRST to FULL_WIDTH_LAST and
 * printable ASCII '!'..'~' by adding or subtracting one fixed offset. It also swaps the
 * ideographic space and the plain space. Both directions work one char at a time, so the output
 * has the same length as the input, and any other character passes through unchanged.
 */
package app.util

/**
 * 全角半角与空格转换工具
 */
object FullWidthConverter {
    const val SPACE = ' '
    const val IDEOGRAPHIC_SPACE = '\u3000'
    const val FULL_WIDTH_OFFSET = 65248
    const val ASCII_FIRST = '!'
    const val ASCII_LAST = '~'
    const val FULL_WIDTH_FIRST = '！'
    const val FULL_WIDTH_LAST = '～'

    /**
     * 全角转半角
     */
    fun toHalfWidth(src: String): String {
        val builder = StringBuilder(src.length)
        val chars = src.toCharArray()
        for (i in src.indices) {
            builder.append(
                when (val c = chars[i]) {
                    in FULL_WIDTH_FIRST..FULL_WIDTH_LAST -> {
                        // Example: '！' is 65281, and subtracting 65248 gives 33, which is '!'.
                        c - FULL_WIDTH_OFFSET
                    }

                    IDEOGRAPHIC_SPACE -> {
                        SPACE
                    }

                    else -> {
                        c
                    }
                }
            )
        }
        return builder.toString()
    }

    /**
     * 半角转全角
     */
    fun toFullWidth(src: String): String {
        val builder = StringBuilder(src.length)
        src.toCharArray().forEach {
            when (it) {
                // The space is handled on its own because it lies just below ASCII_FIRST and the
                // range branch would not catch it.
                SPACE -> {
                    builder.append(IDEOGRAPHIC_SPACE)
                }

                in ASCII_FIRST..ASCII_LAST -> {
                    // Example: 'A' is 65, and adding 65248 gives 65313, the full-width 'Ａ'.
                    builder.append(it + FULL_WIDTH_OFFSET)
                }

                else -> {
                    builder.append(it)
                }
            }
        }
        return builder.toString()
    }
}
