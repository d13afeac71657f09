/*
 * Serializes a flashcard lesson to JSON, builds a session task from it, and requests its code
 * while ignoring any exception callback.
 */
package com.dorsara.cn.ui.review

import app.lesson2.FlashcardLesson
import app.util.JsonUtils
import com.dorsara.cn.network.tasks.SessionTask

object SessionCodeFetcher {
    suspend fun fetch(lesson: FlashcardLesson) {
        val task = SessionTask(info = JsonUtils.toJsonString(lesson))
        task.getCode(onExceptionBlock = NoOpCodeCallback)
    }
}
