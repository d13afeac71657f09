package app.model2

/**
 * The word type under the name Korean knowledge points convert into.
 */
typealias SuperWord = Word
