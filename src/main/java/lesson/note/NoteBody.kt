package lesson.note

import java.io.Serializable

/**
 * The content of one UnitNote: a text, list, table, image, example or dialog note, decoded by
 * UnitNote.parse from the type it names. Serializable so a parsed Lesson can be carried whole.
 */
interface NoteBody : Serializable
