/*
 * Builds the list of batch sync task settings for user data. The optional course with
 * progress-only sync comes first, then the optional course in mode 1, then the current course.
 * Each entry gets its own freshly built FullScopeOption with applyFullScope already applied.
 */
package app.config

import app.data.FullScopeOption
import app.download2.BatchTaskRunner
import app.util.CourseManager
import app.util.LessonSelector

object SyncConfigs {
    fun isLanguagePairCourse(): Boolean {
    val course = CourseManager.getCurrentCourseId()
    // True only when the current course id exactly matches one of these five fixed ids.
    return course in listOf("ja_zh_main", "ja_ko_main", "ja_en_main", "ko_ja_main", "ko_en_main")
}

    fun isKoreanCourse(cid: String): Boolean { return CourseManager.courseLanguage == "ko" }

    /**
     * True for any cid that LessonSelector does not map to "kana".
     */
    fun isNotKanaCourse(cid: String): Boolean { return LessonSelector.mapCidToKanaCourse(cid) != "kana" }

    fun getBatchUserDataSyncConfig(): MutableList<BatchTaskRunner.BatchTaskConfig> {
        val list = mutableListOf<BatchTaskRunner.BatchTaskConfig>()

        // Optional course whose progress alone is synced
        CourseManager.getKanjiCourseIdIfAvailable()?.let {
            list.add(BatchTaskRunner.BatchTaskConfig(
            courseId = it,
            neesSyncType = listOf(
                "progress"
            ),fullScopeOption = FullScopeOption().apply { applyFullScope() }
        ))}

        // Optional course synced in mode 1
        CourseManager.getKanaCourseId()?.let {
            list.add(BatchTaskRunner.BatchTaskConfig(
                courseId = it,
                neesSyncType = CourseManager.getCourseInfo(it).needSyncDataType,
                fullScopeOption = FullScopeOption().apply { applyFullScope() }
            ).apply {
                // Mode is set after construction, so the other entries keep whatever default
                // BatchTaskConfig gives.
                mode = 1
            })
        }

        // The current course is always added last, so the returned list holds one to three
        // entries.
        list.add(BatchTaskRunner.BatchTaskConfig(
            courseId = CourseManager.getCurrentCourseId(),
            neesSyncType = CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).needSyncDataType,
            fullScopeOption = FullScopeOption().apply { applyFullScope() }
        ))
        return list
    }
}
