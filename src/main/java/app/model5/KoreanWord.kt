package app.model5

/**
 * The Korean word model under the name that course, locale and word-layout code use for it.
 */
typealias KoreanWord = Word
