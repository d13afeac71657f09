/*
 * Serializable pairing of a character id with a list of stroke indices.
 */
package app.model3

import java.io.Serializable

class CharStrokes(
    var id: String,
    var strokeIndices: List<Int>
) : Serializable
