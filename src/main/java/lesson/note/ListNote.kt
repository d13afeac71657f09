/*
 * List note body: string rows shown as a dot list ("ul") or a numbered list ("ol"), chosen by
 * type.
 */
package lesson.note

/**
 * 列表，有序或无序
 */
class ListNote : NoteBody {

    /**
     * @see [TYPE_DOT]
     * @see [TYPE_NUMBERED]
     */
    var type: String = TYPE_DOT

    var rows: List<String> = listOf()

    companion object {
        const val TYPE_DOT = "ul"
        const val TYPE_NUMBERED = "ol"
    }

}
