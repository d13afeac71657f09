package app.image2

import android.text.Spanned
import app.util2.toHighlightedSpanned as parseHighlightHtml

object HighlightSpanBuilder {

    /**
     * 构建包含高亮文本的 Spanned
     * 
     * @param highlight 需要高亮的文本
     * @param prefix 前缀文本（可选）
     * @param suffix 后缀文本（可选）
     * @param color 高亮颜色
     * @return Spanned 对象，可直接用于 TextView
     */
    fun buildHighlight(
        highlight: String,
        prefix: String? = null,
        suffix: String? = null,
        color: Int
    ): Spanned {
        // A null prefix or suffix is skipped, while an empty string adds nothing either way. Only
        // highlight is wrapped in hl tags.
        val fullText = buildString {
            if (prefix != null) {
                append(prefix)
            }
            append("<hl>$highlight</hl>")
            if (suffix != null) {
                append(suffix)
            }
        }

        // Inputs are parsed as markup, so tags in them are interpreted.
        return parseHighlightHtml(fullText, color)
    }


}
