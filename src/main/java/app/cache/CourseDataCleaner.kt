package app.cache

import app.model2.ReviewCard
import com.dorsara.cn.data.database.user.UserDB
import java.util.concurrent.ConcurrentHashMap

/**
 * Course data kept in memory for the session: the parsed SRS cards of each course. Writers drop
 * the cards they change; a logout or course switch clears everything.
 */
object CourseDataCleaner {
    val instance: CourseDataCleaner get() = this

    /** Course id to (kp uid to its SRS card). */
    val globalSRSMap: MutableMap<String, MutableMap<String, ReviewCard>> = ConcurrentHashMap()

    /**
     * Every SRS card of the course; cards not held yet are read from UserDB and kept.
     */
    fun getSRSMap(courseId: String): Map<String, ReviewCard> {
        val map = globalSRSMap.getOrPut(courseId) { ConcurrentHashMap() }
        UserDB.getInstance().srsDao().getAllSRSEntitiesWithSameCourseId(courseId).forEach {
            if (!map.containsKey(it.uid)) {
                map[it.uid] = it.toSRSModel()
            }
        }
        return map
    }

    fun clearCourseData() {
        globalSRSMap.clear()
    }

    fun clean() = clearCourseData()

    fun clear() = clearCourseData()
}
