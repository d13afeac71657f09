/*
 * Image note body that holds only a filename, initially an empty string.
 */
package lesson.note

class ImageNote : NoteBody {
    var filename: String = ""
}
