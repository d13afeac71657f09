/*
 * Keeps pending LessonQuestion items in a list whose head is always the current item. Each answer
 * removes that item. After a false isCanAnswer, the item goes back in at a random position from
 * randomInsertStart onward, or at the end when few items remain.
 */
package app.quiz.queue

import app.lesson.model.LessonQuestion
import app.model.AnswerState

/**
 * 随机插入做错的题目到LessonQuestion序列中。
 */
class RandomInsertItemQueue(private val randomInsertStart: Int = 5) : QuestionQueue2<LessonQuestion> {
    val questions = mutableListOf<LessonQuestion>()

    var curQuestion: LessonQuestion? = null
    var errorInserQuestion: LessonQuestion? = null

    override val questionQueueSize: Int
        get() = questions.size

    /**
     * Always 0 because nextQuestion serves the list head.
     */
    override val currentQuestionIndex: Int
        get() = 0

    override val currentQuetionWrongTimes: Int
        get() = 0

    override fun onStateChanged(state: AnswerState) {

    }

    override fun onAnswered(state: AnswerState) {
        curQuestion?.let { errorInserQuestion = it; questions.remove(it) }//不管对错，都要移除元素
        if (state.isCanAnswer) {
            return
        }
        errorInserQuestion?.let {
            // With 5 or fewer items left, the item is appended; with 8 left, the index is drawn
            // from 5..8, both ends allowed.
            if (questions.size <= randomInsertStart) {
                questions.add(it)
            } else {
                val randomIndex = (randomInsertStart..questions.size).random()
                questions.add(randomIndex, it)
            }
        }
    }

    override fun loadQuestions(questions: List<LessonQuestion>): Boolean {
        questions.forEach {
            this.questions.add(it)
        }
        return true
    }

    override fun nextQuestion(): LessonQuestion? {//始终取第一个元素
        curQuestion = questions.firstOrNull()
        return curQuestion
    }
}
