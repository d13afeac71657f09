package app.chat.ui

import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

/**
 * Decides how a chat lesson moves from one message to the next.
 */
object DalvaLorBinder {
    /** This object itself, for callers that reach it as DalvaLorBinder.instance. */
    @JvmField val instance = this

    /**
     * True when the next message comes from another speaker: the lesson then waits for the
     * continue button; messages of one speaker follow each other by themselves.
     */
    fun <T : Word> shouldAnimateTransition(current: LessonMessage<T>, next: LessonMessage<T>): Boolean {
        return LessonItem.from(current) != LessonItem.from(next)
    }
}
