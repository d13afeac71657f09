package app.quiz.queue

import app.model.AnswerState

/**
 * The question queue a lesson host draws from. The queues are written against two names for the
 * same three steps: each queue implements one name of each pair and the other name forwards to it.
 */
interface QuestionQueue2<E> {

    val currentQuestionIndex: Int
    val currentQuetionWrongTimes: Int
    val questionQueueSize: Int

    fun nextQuestion(): E?

    /** An answer state was shown for the current question (same as onStateEntered). */
    fun onStateChanged(state: AnswerState) {
        onStateEntered(state)
    }

    fun onStateEntered(state: AnswerState) {
        onStateChanged(state)
    }

    /** The current question was answered; a wrong answer may put more questions in (same as adjustQueue). */
    fun onAnswered(state: AnswerState) {
        adjustQueue(state)
    }

    fun adjustQueue(state: AnswerState) {
        onAnswered(state)
    }

    /** Adds the lesson's questions (same as addQuestions). */
    fun loadQuestions(questions: List<E>): Boolean {
        return addQuestions(questions)
    }

    fun addQuestions(questions: List<E>): Boolean {
        return loadQuestions(questions)
    }
}
