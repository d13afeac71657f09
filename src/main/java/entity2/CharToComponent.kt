/*
 * Room row keyed by the character text alone, with no language column, whose JSON info parses into
 * a list of CharStrokes.
 */
package entity2

import androidx.room.Entity
import app.util.JsonUtils
import app.model3.CharStrokes

@Entity(tableName = "char_to_component_table", primaryKeys = ["text"])
class CharToComponent(val text: String, val info: String) {
    fun requireComponentIdInfo(): List<CharStrokes> {
        return JsonUtils.parseList(info, CharStrokes::class.java)
    }
}
