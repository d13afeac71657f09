package app.lesson.topic

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.LessonContentCache
import app.download2.LessonDownloader2
import app.model6.ResourceFile
import app.model2.Lesson
import app.model2.Topic
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.StoragePaths
import app.util.StreakGuardManager
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorSpecialPronLessonActivity
import com.dorsara.cn.ui.lesson.talraRia.TalraRiaSpecialPronLessonActivity
import com.dorsara.cn.util.AuthManager

/**
 * The lessons of one topic: downloads a lesson's package and opens it by its lessonType.
 */
class TopicLessonViewModel(val courseId: String, val topicId: String) : ViewModel() {

    val topic: Topic?
        get() = CourseManager.getCourseInfo(courseId).courseStructureRepository.getTopicById(courseId, topicId)

    /**
     * 1 while premium is active, else 0; lessons whose isPro is above it stay locked.
     */
    val premiumLevel: Int
        get() = if (AuthManager.isAlwaysEnabled()) 1 else 0

    var lastEnteredLessonId: String? = null
        private set

    private var task: LessonDownloader2? = null

    val isDownloading: Boolean
        get() = task != null

    fun saveLastEnteredLessonId(lessonId: String) {
        lastEnteredLessonId = lessonId
    }

    /**
     * The topic's lessons with their stored states and titles: a grammar or application lesson by its kind, any other
     * "Lesson N" in the topic's order; the first lesson of each group carries the group's title.
     */
    fun prepareLessonTitles(context: Context): List<Lesson> {
        val lessons = topic?.lessons ?: return emptyList()
        var lastGroup: Int? = null
        var number = 0
        lessons.forEach { lesson ->
            val group = lesson.group
            lesson.groupTitle = if (group != lastGroup) lesson.getLessonGroupTitle(group, context) else null
            lastGroup = group
            when (lesson.lessonType) {
                Lesson.TYPE_GRAMMAR -> lesson.title = context.getString(R.string.title_grammar_lesson)
                Lesson.TYPE_COMIC -> {
                    lesson.title = context.getString(R.string.title_application_lesson)
                    lesson.subTitle = context.getString(R.string.subtitle_application_lesson)
                }
                else -> lesson.title = context.getString(R.string.title_lesson, (++number).toString())
            }
        }
        return lessons
    }

    /**
     * Downloads the lesson's package and its resources. cb gets the downloader's states: 2 started,
     * 4 failed, 5 done, 6 cancelled, 7 no network.
     */
    fun startLesson(owner: LifecycleOwner, lesson: Lesson, cb: (Int) -> Unit) {
        val downloader = LessonDownloader2(
            owner,
            viewModelScope,
            courseId,
            lesson.id,
            emptyList(),
            lesson.lessonType,
            false
        ) { path -> lessonResources(lesson.lessonType, path) }
        downloader.stateCb = { state ->
            if (state in 4..7 && task === downloader) {
                task = null
            }
            cb(state)
        }
        task = downloader
        downloader.start()
    }

    /**
     * The media that the downloaded package at path names, listed by the lesson's own model with
     * the repository its screen reads them from; none for other lesson types.
     */
    private fun lessonResources(lessonType: Int, path: String): List<ResourceFile> {
        val repo = CourseManager.getCourseInfo(courseId).repo
        return when (lessonType) {
            2 -> LessonContentCache.loadCore(courseId, path)?.resources
            1 -> LessonContentCache.loadAi(courseId, path)?.resources
            101 -> LessonContentCache.loadKana(courseId, path)?.getResources(repo)
            201 -> LessonContentCache.loadPrivaDor(courseId, path)?.getResources(repo)
            102 -> LessonContentCache.loadSpKana(courseId, path)?.getJASPResources(repo)
            202 -> LessonContentCache.loadSpKana(courseId, path)?.getKoResource(repo)
            else -> null
        }.orEmpty()
    }

    fun cancelAllJobs() {
        task?.cancel()
        task = null
    }

    /** Comic lesson (lessonType 3). */
    fun openLessonType3(lesson: Lesson) = openThroughGuard(lesson, 3)

    /** Core lesson (lessonType 2). */
    fun openGrammarLesson(context: Context, lesson: Lesson) = openThroughGuard(lesson, 1)

    /** Grammar dialogue lesson (lessonType 1). */
    fun openLessonType2(context: Context, lesson: Lesson) = openThroughGuard(lesson, 2)

    /** Kana lesson (lessonType 101). */
    fun openSpeakingLesson(context: Context, lesson: Lesson) = openThroughGuard(lesson, 8)

    /** Korean letter lesson (lessonType 201). */
    fun openLessonType9(context: Context, lesson: Lesson) = openThroughGuard(lesson, 9)

    /** Chinese character lessons (lessonTypes 301-303). */
    fun openLessonType11(context: Context, lesson: Lesson) = openThroughGuard(lesson, 11)

    /** Kana special-pronunciation lesson (lessonType 102). */
    fun openJapaneseKanaLesson(context: Context, lesson: Lesson) =
        openDirectly(TalraRiaSpecialPronLessonActivity::class.java, lesson)

    /** Korean special-pronunciation lesson (lessonType 202). */
    fun openKoreanLetterLesson(context: Context, lesson: Lesson) =
        openDirectly(PrivaDorSpecialPronLessonActivity::class.java, lesson)

    /**
     * The stored package file of the lesson, or null when no package is stored.
     */
    private fun lessonPath(lesson: Lesson): String? {
        val lessonPackage = CourseManager.getCourseInfo(courseId).lessonPackageRepository
            .getLessonPackage(courseId, lesson.id) ?: return null
        return StoragePaths.getTypedJsonPath(courseId, lesson.id, lesson.lessonType, lessonPackage.localv)
    }

    /**
     * The lesson screen is chosen by StreakGuardManager from the activity code, after the XP
     * booster notice when one is active.
     */
    private fun openThroughGuard(lesson: Lesson, activityCode: Int) {
        val path = lessonPath(lesson) ?: return
        val bundle = Bundle().apply {
            putString("key_course_id", courseId)
            putString("key_question_model", path)
            putString("key_lesson_id", lesson.id)
            putInt("key_lesson_type", lesson.lessonType)
            putInt("intent_next_activity_code", activityCode)
        }
        StreakGuardManager.openNextActivity(bundle = bundle)
    }

    private fun openDirectly(clazz: Class<out android.app.Activity>, lesson: Lesson) {
        val path = lessonPath(lesson) ?: return
        ActivityNavigator.instance.startActivityWithParams(
            clazz,
            mapOf(
                "key_course_id" to courseId,
                "key_question_model" to path,
                "key_lesson_id" to lesson.id
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        cancelAllJobs()
    }

    class TopicLessonViewModelFactory(val courseId: String, val topicId: String) : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            return TopicLessonViewModel(courseId, topicId) as V
        }
    }
}
