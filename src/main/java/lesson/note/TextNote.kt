package lesson.note

/**
 * 文本
 */
class TextNote : NoteBody {
    /**
     *@see [TYPE_PRIMARY]
     *@see [TYPE_SECONDARY]
     *@see [TYPE_TEXT]
     *@see [TYPE_TIP]
     */
    var type: String = TYPE_PRIMARY
    var text: String = ""

    companion object {
        /**
         * h1, h2 and p are HTML heading and paragraph tags. tip is not an HTML tag.
         */
        const val TYPE_PRIMARY = "h1"
        const val TYPE_SECONDARY = "h2"
        const val TYPE_TIP = "tip"
        const val TYPE_TEXT = "p"
    }

}
