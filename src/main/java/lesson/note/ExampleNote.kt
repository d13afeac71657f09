/*
 * Note body that holds a list of ExampleRow rows, which starts empty.
 */
package lesson.note

/**
 * 在课件中又称为sentence structure映射到json中的type为"ss"
 */
class ExampleNote : NoteBody {
    var rows: List<ExampleRow> = listOf()

}
