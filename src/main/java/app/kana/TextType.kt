/*
 * Script types that KanaClassifier assigns to a classified kana string.
 */
package app.kana

sealed class TextType {
    class HiraganaType : TextType()
    class KatakanaType : TextType()
    class UnknownType : TextType()
    class ProlongedType : TextType()
}
