/*
 * Contract that a lesson screen offers to its parts. It covers the lesson id, the current page,
 * the media path config, the answer listener, moving to the next question, highlighting a screen
 * area, event callbacks and permission requests. BaseLessonActivity implements onEvent with an
 * empty body and sends requestPermissions on to requestPermissionsWithListener.
 */
package com.dorsara.cn.ui.lesson

import android.graphics.Rect
import android.util.Pair
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model2.PageViewRecord
import app.util.PermissionHelper

interface LessonHost {
    /**
     * 获取 LessonId
     */
    fun getLessonId(): String
    /**
     * Source of media paths for the lesson's resources.
     */
    val resourceRepo: MediaPathConfig

    /**
     * 获取当前 LessonPage
     */
    fun getLessonPage(): PageViewRecord


    fun setLessonListener(listener: AnswerState)


    /**
     * 继续下一题
     */
    fun nextQuestion(isFirstQuestion: Boolean = false)

    /**
     * 高亮显示
     */
    fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?)



    /**
     * Carries an int tag; the companion offers named codes from -1 to 3, but the constructor
     * accepts any int.
     */
    class LessonEvent(val tag: Int) {

        companion object {
            const val CODE_NONE = -1
            const val CODE_FIRST = 1

            const val CODE_SECOND = 2

            const val CODE_THIRD = 3
        }



    }

    /**
     *  事件回调处理
     */
    fun onEvent(event: LessonEvent)

    /**
     * BaseLessonActivity passes these pairs on to requestPermissionsWithListener using the spread operator.
     */
    fun requestPermissions(
        listener: PermissionHelper.OnActionListener?,
        vararg permissionList: Pair<String, String>
    )
}
