/*
 * Dialog note body: an ordered list of DialogLine rows, initially empty.
 */
package lesson.note

class DialogNote : NoteBody {
    var rows: List<DialogLine> = listOf()
}
