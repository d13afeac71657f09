/*
 * Runs one lesson screen. At construction the lesson model's questions go into a
 * LessonQuestionQueue, whose size seeds totalProgress while curProgress starts at 0. For each
 * question, createFragment takes it off the queue and records its mid and order, and answers come
 * back through submitAnswer and onStateEntered, which advances curProgress. At the end,
 * buildLessonResult records first completion for lessonId under courseId, credits XP and packs the
 * result, and reportResult opens the screen chosen by lessonType.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter2.CharacterViewAdapter
import app.download2.ApiRequest
import app.image2.LessonPassNavigator
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.model.AnswerState
import app.model.LessonResult
import app.model2.LearningState
import app.model5.JapaneseWord
import app.quiz.queue.LessonQuestionQueue
import app.ui.widget.DisplayOptions
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.NavigationLiveData
import app.util.ScoreCalculator
import app.model2.Topic
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import entity2.BelvoLiaSyncTs
import kotlinx.coroutines.GlobalScope

class BelvoLiaViewModel(val lessonModel: BelvoLiaModel) : ViewModel() {
    // 类型
    var lessonType = -1
    /**
     * Must stay declared above queue, because queue's initializer writes both LiveData values
     * during construction.
     */
    var curProgress = MutableLiveData(0)
    var totalProgress = MutableLiveData(100)


    /**
     * 课程id
     */
    var lessonId: String? = null
        set(value) {
            field = value
            // A null id leaves lessonState unchanged; otherwise it is 2 when stored progress
            // exists for courseId and this id, and 1 when none does.
            value?.let { id ->
                val progressEntity =
                    userRepository.lessonProgressDao.getProgress(courseId, id)
                if (progressEntity != null) {
                    val progress = progressEntity.progress
                    // 已有进度
                    lessonState = 2
                } else {
                    // 没有进度
                    lessonState = 1
                }
            }
        }

    // 课程状态
    var lessonState: Int = 0

    // 当前作答题目
    var mid: Int = 0
    var order: Int = 0

    class Factory(val lessonModel: BelvoLiaModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory always builds a BelvoLiaViewModel for the
            // given lessonModel.
            @Suppress("UNCHECKED_CAST")
            return BelvoLiaViewModel(lessonModel) as T
        }
    }

    fun createFragment(activity: AppCompatActivity): Fragment? {
        return createQuestionFragment(activity)
    }

    /**
     * Returns null when the queue has no next question, when the question gives an empty fragment
     * class name, or when instantiation fails. mid and order are set before these checks, so they
     * follow the dequeued question even on a null result.
     */
    private fun createQuestionFragment(activity: AppCompatActivity): Fragment? {
        val fragment = queue.nextQuestion() ?: return null
        mid = fragment.mid
        order = fragment.order
        val cls = fragment.getFragmentName(JapaneseWord::class.java)
        if (cls == "") {
            return null
        }
        try {
            return activity.supportFragmentManager.fragmentFactory
                .instantiate(activity.classLoader, cls)
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("key_question_model", fragment)
                        putSerializable(
                            "key_question_check_panel_function_config", DisplayOptions(
                                showFeedBack = true
                            )
                        )
                    }
                }
        } catch (e: Fragment.InstantiationException) {
            return null
        }
    }

    fun submitAnswer(state: AnswerState) {
        queue.adjustQueue(state)
    }

    fun onStateEntered(state: AnswerState) {
        // 这些题型不论作答结果都前进进度
        val submitTypes =
            listOf(
                3003,
                3004,
                3006
            )
        // Read before queue.onStateEntered, so the check uses the question that was current when
        // the state arrived.
        val curId = queue.curQuestion?.mid
        val needForceProgress = curId in submitTypes
        queue.onStateEntered(state)


        // Progress moves one step per call, e.g. 4 of 10 becomes 5 of 10, when the state allows
        // answering or the current mid is in the list. A null curProgress value is left alone.
        if (state.canAnswer || needForceProgress) {
            // 前进进度
            curProgress.value?.let {
                curProgress.value = it + 1
            }


        }
    }

    /**
     * 根据课程类型跳转结算页
     */
    fun reportResult(entity: LessonResult) {
        // 没有组件的课程按普通过关页处理
        val needFinished = when (lessonType) {
            303  -> lessonModel.components.isNullOrEmpty()
            else -> false
        }

        // 302 always opens the BelvoLia finish page. 303 opens the lesson pass page only when the
        // model has no components, and the finish page otherwise. Every other type opens the
        // lesson pass page.
        when (lessonType) {
            302  -> {
                LessonPassNavigator.startBelvoLiaFinish(lessonType, entity)
            }

            303  -> {
                if (needFinished) {
                    LessonPassNavigator.startLessonPass(entity)
                } else {
                    LessonPassNavigator.startBelvoLiaFinish(lessonType, entity)
                }
            }

            else -> {
                LessonPassNavigator.startLessonPass(entity)
            }
        }
    }

    val queue = LessonQuestionQueue().apply {
        addQuestions(lessonModel.questions)
        curProgress.value = 0
        totalProgress.value = questionQueueSize
    }

    val userRepository = UserDataRepository()

    /**
     * 1.更新课程过关状态
     * 2.更新经验值
     * 3.生成结算数据
     */
    fun buildLessonResult(context: Context): LessonResult {
        val currentCourseId = courseId
        var isFirst = false
        // With a null lessonId, isFirst stays false and no progress, timestamp or finish check
        // happens.
        lessonId?.let { id ->
            val newProgressEntity =
                userRepository.lessonProgressDao.getProgress(
                    currentCourseId,
                    id
                )
            // Only a first completion stores progress 1, bumps the sync timestamp for the current
            // course and checks whether the course is done.
            if (newProgressEntity == null) {
                isFirst = true
                val newProgress = 1
                userRepository.updateProgress(
                    currentCourseId,
                    id,
                    newProgress
                )


                UserDataRepository2().updateBelvoLiaTs(
                    BelvoLiaSyncTs.TYPE_BASIC_PROGRESS,
                    CourseManager.getCurrentCourseId()
                )

                // 判断是否完成所有学习
                val courseInfo = CourseManager.getCourseInfo(currentCourseId)
                // Refreshed before the topic list is read. The course counts as finished only when
                // its last topic is a LearningState reporting isAllLearned.
                courseInfo.courseStructureRepository.refresh(currentCourseId)
                @Suppress("UNCHECKED_CAST")
                val lastTopic =
                    (courseInfo.courseStructureRepository
                        .getFormatCourses(currentCourseId) as List<Topic>)
                        .lastOrNull()

                val isAllFinished = lastTopic is LearningState && lastTopic.isAllLearned()

                if (isAllFinished) {
                    NavigationLiveData.showBelvoLiaFinishPage.postValue(true)
                }
            }
        }

        // single is false only for a 303 lesson with no components. Then XP is a flat 10 per
        // amplify step (a rate of 2 gives 20) instead of ScoreCalculator's value.
        val single = when (lessonType) {
            303  -> {
                !lessonModel.components.isNullOrEmpty()
            }

            else -> true
        }


        // 经验值结算
        // 1.奖励系数
        val amplifyRate = DailyMissionManager.getStreakGuardCount()
        // 2.单次增量
        val newXp = if (single) {
            ScoreCalculator.calculatePoints(isFirst, amplifyRate)
        } else {
            10 * amplifyRate
        }

        // Read before addXp, so the result holds the earlier daily XP alongside the new total.
        val oldXp = userRepository.getDailyGoal().curXp

        val totalXp = userRepository.addXp(CourseManager.getCurrentCourseId(), newXp)

        /**
         * 处理结算数据
         */
        var resultItems: List<Any>? = null

        // 302 lessons list their strokes as text and translation pairs, 303 lessons list their
        // components, and other types leave payload null.
        when (lessonType) {
            302 -> {
                val form = lessonModel.strokes?.map {
                    CharacterViewAdapter.DatumTextInfo(
                        datumText = it.text,
                        info = it.trans
                    )
                }
                resultItems = form
            }

            303 -> {
                resultItems = lessonModel.components
            }
        }
        val resultModel = LessonResult(
            oldXp,
            newXp,
            0,
            totalXp,
            0,
            payload = resultItems
        ).apply {
            amplifieRate = amplifyRate
        }

        return resultModel
    }

    // the kanji course whose basic topics list these lessons
    var courseId = CourseManager.getKanjiCourseId()


    /**
     * Builds an ApiRequest for the current course in mode 1 with GlobalScope as its scope, so the
     * request is not tied to this view model's lifecycle.
     */
    fun syncLesson(context: Context) {
        val request = ApiRequest(
            scope = GlobalScope,
            context = context,
            courseId = CourseManager.getCurrentCourseId(),
            mode = 1
        )
        // The sync is marked before it runs.
        request.markSynced()
        request.uploadInternal()
    }
}
