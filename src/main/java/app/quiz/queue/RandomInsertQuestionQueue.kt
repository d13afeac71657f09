/*
 * Serves Question objects from the head of a list that shrinks as each one is answered. A question
 * held in errorInserQuestion is put back after a false isCanAnswer, either at a random index of at
 * least randomInsertStart or appended when the list is that short.
 */
package app.quiz.queue

import app.lesson.Question
import app.model.AnswerState

/**
 * 随机插入做错的题目到Question序列中。
 */
class RandomInsertQuestionQueue(private val randomInsertStart: Int = 5) : QuestionQueue2<Question> {
    val questions = mutableListOf<Question>()

    var curQuestion: Question? = null
    var errorInserQuestion: Question? = null

    override val questionQueueSize: Int
        get() = questions.size

    /**
     * Reports 0 since nextQuestion always serves the list head.
     */
    override val currentQuestionIndex: Int
        get() = 0

    override val currentQuetionWrongTimes: Int
        get() = 0

    override fun onStateChanged(state: AnswerState) {

    }

    override fun onAnswered(state: AnswerState) {
        curQuestion?.let { questions.remove(it) }//不管对错，都要移除元素
        if (state.isCanAnswer) {
            return
        }
        errorInserQuestion?.let {
            // With the default 5 and 7 questions left, randomIndex is drawn from 5..7 inclusive.
            if (questions.size <= randomInsertStart) {
                questions.add(it)
            } else {
                val randomIndex = (randomInsertStart..questions.size).random()
                questions.add(randomIndex, it)
            }
        }
    }

    override fun loadQuestions(questions: List<Question>): Boolean {
        questions.forEach {
            this.questions.add(it)
        }
        return true
    }

    override fun nextQuestion(): Question? {//始终取第一个元素
        curQuestion = questions.firstOrNull()
        return curQuestion
    }
}
