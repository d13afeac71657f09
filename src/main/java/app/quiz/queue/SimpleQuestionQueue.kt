/*
 * Serves lesson questions in list order. A wrongly answered question is reinserted just after a
 * later question whose mid is not 1. adjustQueue acts on the curQuestion recorded by the preceding
 * nextQuestion.
 */
package app.quiz.queue

import app.lesson.model.LessonQuestion
import app.model.AnswerState

class SimpleQuestionQueue: QuestionQueue2<LessonQuestion> {

    val questions = mutableListOf<LessonQuestion>()

    /**
     * Starts at -1 so the first nextQuestion reads index 0.
     */
    var curIndex = -1

    var curQuestion: LessonQuestion? = null

    override fun onStateEntered(state: AnswerState) {}

    override fun adjustQueue(state: AnswerState) {
        if (state.isCanAnswer) {
            return
        }
        curQuestion?.let { question ->

            val size = questions.size
            // Example: curIndex 1 and six questions, with mid 1 at index 3 and mid 2 at index 4.
            // The scan starts at 3, skips that question, and inserts at 5.
            if (curIndex+2 < size) {
                // 从当前题后第二个位置起，插到第一个 mid 不为 1 的题目之后
                for (index in (curIndex+2) until size) {
                    val item = questions[index]
                    if (item.mid != 1) {
                        questions.add(index + 1, question)
                        return
                    }
                }
                // No scanned question has a mid other than 1, so the question goes to the end.
                questions.add(questions.size, question)
            } else {
                questions.add(questions.size, question)
            }
        }
    }

    override fun addQuestions(questions: List<LessonQuestion>): Boolean {
        this.questions.addAll(questions)
        return true
    }

    override fun nextQuestion(): LessonQuestion? {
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
