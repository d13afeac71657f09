/*
 * Returns punctuation strings chosen by language code, defaulting to the app's current language,
 * and tells whether a line may break before a given string.
 */
package app.image2

import app.util.LanguageManager

/**
 * 标点符号辅助工具类
 * <p>
 * 提供中文标点符号的本地化支持
 * 根据不同语言返回对应的标点符号
 * </p>
 */
object PunctuationHelper {
    /** This object itself, for callers that reach it as PunctuationHelper.instance. */
    @JvmField val instance = this
    
    /**
     * 左尖括号
     */
    fun getLeftAngleBracket(lang: String = LanguageManager.getSAppCurrentLanguage()): String {
        // English and Vietnamese get a leading space before the ASCII bracket, Japanese gets the
        // full-width form, and all other codes get a bare ASCII bracket.
        return when (lang) {
            "ja" -> "＜"
            "vi", "en" -> " <"
            else -> "<"
        }
    }
    
    /**
     * 右尖括号
     */
    fun getRightAngleBracket(lang: String = LanguageManager.getSAppCurrentLanguage()): String {
        return when (lang) {
            "ja" -> "＞"
            else -> ">"
        }
    }
    
    /**
     * 括号（open 为 true 时返回左括号，否则返回右括号）
     */
    fun getParenthesis(open: Boolean = true, lang: String = LanguageManager.getSAppCurrentLanguage()): String {
        // Only zh and ja get full-width parentheses. Every other code, listed or not, gets " ("
        // with a leading space when opening.
        return when (lang) {
            "zh", "ja" -> if (open) "（" else "）"
            "vi", "en" -> if (open) " (" else ")"
            else -> if (open) " (" else ")"
        }
    }
    
    /**
     * 冒号
     */
    fun getColon(
        lang: String = LanguageManager.getSAppCurrentLanguage(),
    ): String {
        return when (lang) {
            "zh", "ja" -> "："
            "en" -> ": "
            else -> ": "
        }
    }
    
    /**
     * 逗号
     * @param lang 语言
     */
    fun getComma(lang: String = LanguageManager.getSAppCurrentLanguage()): String {
        return when (lang) {
            "zh", "ja" -> "，"
            "en", "vi" -> ","
            else -> ","
        }
    }

    /** 开头类标点：书名号、方头括号、左单/双引号、直角引号、左括号 */
    val leadingPuncs = listOf("《", "【", "“", "「", "‘", "（")


    /**
     * 判断该字符前是否可以换行
     */
    fun canLineBreakBefore(str: String): Boolean {
        // Compares the whole string, so only a single listed opening mark or the ellipsis returns
        // false.
        return !leadingPuncs.contains(str) && str != "…"
    }
}
