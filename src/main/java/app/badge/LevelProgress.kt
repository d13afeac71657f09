/*
 * Serializable record of a level or progress change; lvFromTo being set marks a level change,
 * whatever progreeFromTo holds.
 */
package app.badge

import java.io.Serializable

class LevelProgress : Serializable {
    var type: String = "total_xp"
    var currentLevel: Int = 0
    var require: Int = 0
    var progreeFromTo: Pair<Int, Int>? = null
    var lvFromTo: Pair<Int, Int>? = null
    val isLevelChanged: Boolean
        get() = lvFromTo != null

    /**
     * True only when progress moved but the level did not.
     */
    val isOnlyProgressChanged: Boolean
        get() = progreeFromTo != null && lvFromTo == null
}
