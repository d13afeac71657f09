/*
 * Reads and writes per-type learn-data update timestamps in seconds through the UserDB update-time
 * DAO. The four types in UNIVERSAL_SYNC_TYPE are course-independent: they are written under the
 * course id "universal", and the read methods keep them without comparing course id. Six other
 * known types are kept only for the requested course, and unknown types are dropped.
 * initAllUserDataTimestampToCurrent stamps every type a course needs, and isAllLearnDataInited
 * then checks that each has a value other than -1.
 */
package app.kp

import app.util.CourseManager
import app.util.TimeProvider
import app.util2.log as logWarning
import com.dorsara.cn.data.database.user.UserDB
import entity4.LearnTimeUpdate

class UserLearnSync {
    /**
     * The DAO is obtained once per instance from the UserDB singleton.
     */
    private val userLearnDao = UserDB.instance.userLearnDataUpdateTimeDao()

    companion object {
        // 不区分语言, 区分用户的更新数据类型
        val UNIVERSAL_SYNC_TYPE = listOf(
            "properties",
            "xp",
            "mission",
            "badges",
        )

    }

    /**
     * Rows are kept per type, not per row: if two kept rows share a type, the later one in DAO
     * order overwrites the earlier. A type outside the ten listed names never appears in the
     * result.
     */
    fun getAllUpdateTime(courseId: String): Map<String, Long> {
        val resultMap = mutableMapOf<String, Long>()
        for (item in userLearnDao.getAllUpdateTime()) {
            when (item.type) {
                "badges" -> resultMap[item.type] = item.updateAt
                "letter" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
                "progress" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
                "properties" -> resultMap[item.type] = item.updateAt
                "kpnotes" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
                "xp" -> resultMap[item.type] = item.updateAt
                "srs" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
                "mission" -> resultMap[item.type] = item.updateAt
                "letter-srs" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
                "difficulty" -> if (item.courseId == courseId) resultMap[item.type] = item.updateAt
            }
        }
        return resultMap
    }

    /**
     * Applies the same course filter as getAllUpdateTime and also requires the type to be in
     * types. For example, types ["xp","srs"] with courseId "c1" yields xp from any course and srs
     * only from c1.
     */
    fun getUpdateTime(courseId: String, types: List<String>): Map<String, Long> {
        val resultMap = mutableMapOf<String, Long>()
        for (item in userLearnDao.getAllUpdateTime()) {
            when (item.type) {
                "badges" -> if (types.contains(item.type)) resultMap[item.type] = item.updateAt
                "letter" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
                "progress" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
                "properties" -> if (types.contains(item.type)) resultMap[item.type] = item.updateAt
                "kpnotes" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
                "xp" -> if (types.contains(item.type)) resultMap[item.type] = item.updateAt
                "srs" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
                "mission" -> if (types.contains(item.type)) resultMap[item.type] = item.updateAt
                "letter-srs" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
                "difficulty" -> if (types.contains(item.type) && item.courseId == courseId) resultMap[item.type] = item.updateAt
            }
        }
        return resultMap
    }

    /**
     * The current time is taken in whole seconds, so 1,700,000,000,123 ms is stored as
     * 1,700,000,000.
     */
    fun initAllUserDataTimestampToCurrent(courseId: String) {
        // Any exception, including one from getCourseInfo, is logged and printed but not rethrown,
        // so the method returns normally either way.
        try {
            UserDB.instance.runInTransaction {
                // 计算当前时间戳（毫秒转秒）
                val currentTimestamp = TimeProvider.instance.getCurrentTimeMillis() / 1000

                // 获取course的所有需要同步的数据类型
                CourseManager.getCourseInfo(courseId).needSyncDataType.forEach { type ->
                    if (isUniversalType(type)) {
                        // Universal types use the fixed course id "universal", which is why the
                        // read methods do not compare course id for them.
                        updateUserLearnDataTimestamp("universal", type, currentTimestamp)
                    } else {
                        updateUserLearnDataTimestamp(courseId, type, currentTimestamp)
                    }
                }
            }
        } catch (e: Exception) {
            logWarning("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * This is true only if every needed type has an entry and that entry is not -1. An empty
     * needSyncDataType gives true, and a needed type outside the ten recognised names always makes
     * it false.
     */
    fun isAllLearnDataInited(courseId: String): Boolean {
        val type = CourseManager.getCourseInfo(courseId).needSyncDataType
        val allUpdateTime = getAllUpdateTime(courseId)
        return type.all { typeName ->
            allUpdateTime.run {
                containsKey(typeName) && get(typeName) != -1L
            }
        }
    }

    /**
     * A null type returns false because the list holds no null.
     */
    fun isUniversalType(type: String?) = UNIVERSAL_SYNC_TYPE.contains(type)
    /**
     * This writes the given timestamp unconditionally, so unlike the method below it can move a
     * stored value backwards.
     */
    fun updateUserLearnDataTimestamp(courseId: String, type: String, timestamp: Long) {
        val learnTimeUpdate = LearnTimeUpdate(courseId, type, timestamp)
        userLearnDao.updateUserLearnDataUdapteTime(learnTimeUpdate)
    }

    /**
     * The courseId is used as given, so the caller must pass "universal" for universal types to
     * hit the same row that initAllUserDataTimestampToCurrent writes.
     */
    fun updateUserLearnDataTimestampToCurrentTimestamp(courseId: String, type: String) {
        val learnTimeUpdate = userLearnDao.getUserLearnDataUpdateTime(courseId, type)
        val currentTimestamp = TimeProvider.instance.getCurrentTimeMillis() / 1000
        // This only moves forward: if the stored value is 100 and now is 90, nothing is written;
        // if the stored value is 80, 90 is written.
        if (learnTimeUpdate == null || learnTimeUpdate.updateAt < currentTimestamp) {
            userLearnDao.updateUserLearnDataUdapteTime(LearnTimeUpdate(courseId, type, currentTimestamp))
        }
    }
}
