package app.model2

/**
 * The word type under the name comic lessons and Japanese words use for it.
 */
typealias ExpObserver = Word
