/*
 * Hands out loaded questions one by one in load order and ignores answer state, so nothing is
 * reinserted and wrong counts stay 0.
 */
package app.quiz.queue

import app.lesson.Question
import app.model.AnswerState

class SequentialQuestionQueue : QuestionQueue2<Question> {
    val questions = mutableListOf<Question>()
    var curIndex: Int = -1
    var curQuestion: Question? = null
    override val currentQuestionIndex: Int
        get() = curIndex
    override val currentQuetionWrongTimes: Int
        get() = 0
    override val questionQueueSize: Int
        get() = questions.size

    override fun onStateChanged(state: AnswerState) {

    }

    override fun onAnswered(state: AnswerState) {
    }

    override fun loadQuestions(questions: List<Question>): Boolean {
        questions.forEach {
            this.questions.add(it)
        }
        return true
    }

    override fun nextQuestion(): Question? {
        // Starts at -1 so the first call yields index 0; past the end it returns null.
        curIndex++
        curQuestion = questions.getOrNull(curIndex)
        return curQuestion
    }
}
