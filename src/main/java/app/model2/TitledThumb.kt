/*
 * Pairs a thumbnail string with a title string, both fixed at construction.
 */
package app.model2

class TitledThumb(
    val thumb: String,
    val title: String
)
