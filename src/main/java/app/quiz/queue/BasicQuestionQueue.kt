/*
 * Serves questions in list order and puts a wrongly answered question back a few places ahead, so
 * it comes up again later. nextQuestion moves the cursor and records curQuestion. adjustQueue then
 * takes the answer state and reinserts that recorded question.
 */
package app.quiz.queue

import app.lesson.Question
import app.model.AnswerState

class BasicQuestionQueue: QuestionQueue2<Question> {

    val questions = mutableListOf<Question>()
    /**
     * Starts at -1 so the first nextQuestion reads index 0.
     */
    var curIndex = -1

    var curQuestion: Question? = null

    override fun onStateEntered(state: AnswerState) {
    }

    override fun adjustQueue(state: AnswerState) {
        if (state.isCanAnswer) {
            return
        }
        curQuestion?.let {
            findInsertIndex().let { index ->
                questions.add(index,it)
            }
        }
    }

    override fun addQuestions(questions: List<Question>): Boolean {
        questions.forEach {
            this.questions.add(it)
        }
        return true
    }

    /**
     * Example: with curIndex 2 and ten questions, the last index is 9; 5 < 9, so the question goes
     * in at index 5. With five questions, 5 >= 4, so it is appended at the end.
     */
    private fun findInsertIndex(): Int {
        if (questions.size < 1) {
            return 0
        }
        return if (curIndex+3 >= questions.lastIndex) {
            questions.size
        } else {
            curIndex+3
        }
    }

    override fun nextQuestion(): Question? {
        curIndex++
        curQuestion = questions.getOrNull(curIndex)
        return curQuestion
    }

    override val currentQuestionIndex: Int get() {
        return curIndex
    }

    override val currentQuetionWrongTimes: Int get() {
        return 0
    }

    override val questionQueueSize: Int get() {
        return questions.size
    }
}
