package app.util

import android.content.Context

/**
 * XP levels of the profile's level bar. Level n starts at 50 * n * (n - 1) total XP (level 1 at 0,
 * level 2 at 100, level 3 at 300, ...), up to MAX_LEVEL.
 */
class LevelTable(@Suppress("UNUSED_PARAMETER") context: Context) {

    /**
     * The level reached with curTotalXp XP. curXp and nextLvXp are the XP inside this level and the
     * XP the level spans; nextTotalXp is the total that reaches the next level.
     */
    class LevelInfo(val lvInt: Int, val curTotalXp: Int, private val levelStartXp: Int, val nextTotalXp: Int) {
        val lv: String get() = lvInt.toString()
        val curXp: Int get() = curTotalXp - levelStartXp
        val nextLvXp: Int get() = nextTotalXp - levelStartXp

        fun isMax(): Boolean = lvInt >= MAX_LEVEL
    }

    fun computeLevel(exp: Int): LevelInfo {
        var level = 1
        while (level < MAX_LEVEL && exp >= startXp(level + 1)) {
            level++
        }
        return LevelInfo(level, exp, startXp(level), startXp(level + 1))
    }

    private fun startXp(level: Int): Int = 50 * level * (level - 1)

    companion object {
        const val MAX_LEVEL = 25
    }
}
