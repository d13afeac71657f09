/*
 * Holds the data for one topic screen. On creation it looks up the topic and keeps its story
 * lessons. It runs at most one tracked lesson download at a time, exposing a downloading flag and
 * forwarding each state to the caller's callback. openLesson turns a downloaded lesson package
 * into a bundle of keys and either resumes through StreakGuardManager or starts ReadingActivity
 * directly.
 */
package com.dorsara.cn.ui.reading

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.LessonContentCache
import app.download2.LessonDownloader2
import app.model2.LessonItem
import app.model2.StoryCourse
import app.model2.Topic
import app.util.ActivityNavigator
import app.util.StoragePaths
import app.util.AppPrefs
import app.util.CourseManager
import app.util.StreakGuardManager
import com.dorsara.cn.util.AuthManager

class TopicViewModel(val courseId: String, val topicId: String) : ViewModel() {

    var topic: Topic?  = null
    var lessons:List<LessonItem> = emptyList()

    init {
        this.topic = CourseManager.getCourseInfo(courseId).courseStructureRepository.getTopicById(courseId, topicId)
        // Only a StoryCourse topic supplies lessons; any other type, or a null topic, yields an
        // empty list.
        this.lessons = this.topic.let { if (it is StoryCourse) it.storyLessons else emptyList()  }
    }

    /**
     * Gives 1 when AuthManager.isAlwaysEnabled() is true, and 0 otherwise.
     */
    val premiumLevel:Int get(){
        return if (AuthManager.isAlwaysEnabled()) {
            1
        } else {
            0
        }
    }


    /**
     * Holds the latest download, so a callback from an older task can tell that it is no longer
     * current.
     */
    private var task:LessonDownloader2?=null
    var downloading = false

    /**
     * The extra-resource lambda loads the cached reading lesson for a path and collects the
     * resources of every paragraph from the repository that AppPrefs returns. An uncached lesson
     * contributes no resources.
     */
    fun startDownload(lifecycleOwner:LifecycleOwner,lesson:LessonItem,cb:(Int)->Unit){
            val task = LessonDownloader2(
                lifecycleOwner,
                this.viewModelScope, // Use the ViewModel's coroutine scope
                courseId,
                lesson.id,
                emptyList(),
                4,
                false,
                // The story's pictures, from the repository its reading screen draws them from (ParagraphBuilder).
                { path -> LessonContentCache.loadReadingLesson(courseId, path)?.content?.paragraphs.orEmpty().flatMap { it.content.provideResource(AppPrefs.getRepo()) } },
            )
            task.stateCb = { state ->
                 if(state in 4..7 && this.task === task){
                     this.task = null
                     downloading = false
                 }
                cb(state)
            }
            // The reference and flag are set before start, so a state reported during start
            // already sees this task as current.
            this.task = task
            downloading = true
            task.start()

    }

    fun openLesson(lesson: LessonItem,isResume:Boolean){
        CourseManager.getCourseInfo().lessonPackageRepository.let {
            it.getLessonPackage(courseId, lesson.id)?.let {
                // The path is the type-4 storage directory, then the lesson id, then the package's
                // local version with a ".json" suffix. For example, lesson "L1" at version 3 gives
                // "<dir>L1/3.json". Without a downloaded package nothing happens.
                val dir= StoragePaths.getTypeDir(courseId,4)+lesson.id+"/"+it.localv+".json"
                val targetBundle= Bundle()
                targetBundle.putString("key_question_model",dir)
                targetBundle.putString("key_lesson_id",lesson.id)
                targetBundle.putString("key_topic_title",lesson.title)
                // Resuming adds next-activity code 10 and routes through StreakGuardManager.
                // Otherwise the bundle goes to ReadingActivity under "intent_payload".
                if(isResume){
                    targetBundle.putInt("intent_next_activity_code",10)
                    StreakGuardManager.instance.openNextActivity(bundle = targetBundle)
                }else{
                    ActivityNavigator.startActivityWithParams(ReadingActivity::class.java,mapOf("intent_payload" to targetBundle))
                }
            }
        }

    }

    /**
     * The flag is cleared at once, while the task reference is kept until its own terminal state
     * arrives.
     */
    fun cancelDownload(){
        downloading = false
        task?.cancel()
    }

    /**
     * Ignores modelClass and always builds a TopicViewModel for the stored course and topic ids.
     */
    class Factory(val courseId: String, val topicId: String) : ViewModelProvider.Factory {
        override fun <V: ViewModel> create(modelClass: Class<V>): V {
            return TopicViewModel(courseId, topicId) as V
        }

    }
}
