/*
 * Models lyric spans that pair text with its romaji, each with separate text and romaji styles.
 * LyricSpan.create fills those styles by whether the span is the current one, and
 * SpanStyle.resolveColor turns the stored id into a color with the style's alpha applied.
 */
package app.data

import android.content.Context
import app.util.TextPatterns
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.withAlpha
import com.dorsara.cn.R

class RomajiLyric {
    class LyricSpan(val text: String, val romaji: String, val index: Int) {
        var hideRomaji = false
        var bgHighlight = false
        var hasUnderLine: Boolean = false
        /**
         * Romaji with all whitespace removed, or empty when the helper returns null.
         */
        val noneBlankRomaji: String
            get() {
                return TextPatterns.removeWhitespace(romaji) ?: ""
            }

        var romajiStyle: SpanStyle = SpanStyle()
        var textStyle: SpanStyle = SpanStyle()



        companion object {
            // current defaults to bgHighlight. When current, text and romaji use
            // colorThemePrimary, with romaji at 0.6 alpha; otherwise romaji uses colorTextThird
            // and text keeps colorTextPrimary.
            fun create(
                text: String,
                romaji: String,
                index: Int,
                bgHighlight: Boolean,
                current: Boolean = bgHighlight
            ): LyricSpan {
                val span = LyricSpan(text, romaji, index)
                span.bgHighlight = bgHighlight
                span.textStyle.apply {
                    if (current) {
                        textColorResInt = R.attr.colorThemePrimary
                    }
                }
                span.romajiStyle.apply {
                    textSize = 16f
                    if (current) {
                        textColorResInt = R.attr.colorThemePrimary
                        alpha = 0.6f
                    } else {
                        textColorResInt = R.attr.colorTextThird
                    }
                }
                return span
            }
        }
    }


    class SpanStyle {

        var bold = false
        var textSize: Float = 20f
        var textColorResInt = R.attr.colorTextPrimary
        var usingAttr = true
        var alpha = 1f
        var htmlHighlightColor: Int? = null

        /**
         * textColorResInt is read as a theme attribute when usingAttr is true and as a color
         * resource otherwise, so the two must be set together.
         */
        fun resolveColor(context: Context): Int {
            return if (usingAttr) {
                context.resolveColorAttr(textColorResInt).withAlpha(alpha)
            } else {
                context.getColorCompat(textColorResInt).withAlpha(alpha)
            }
        }
    }


}
