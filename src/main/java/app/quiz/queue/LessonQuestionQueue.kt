/*
 * Serves lesson questions in list order and, depending on lessonType, puts a missed question back
 * later in the list. nextQuestion moves curIndex and records curQuestion. adjustQueue reinserts
 * that question when the answer was wrong and its mid is in the set for the lesson type. Correct
 * answers, and lesson types other than 302 and 303, leave the list unchanged.
 */
package app.quiz.queue

import app.lesson.Question
import app.model.AnswerState
import app.util2.log as logDebug

class LessonQuestionQueue: QuestionQueue2<Question> {
    val questions = mutableListOf<Question>()
    var curIndex = -1

    var curQuestion: Question? = null

    /**
     * Defaults to -1; only 302 and 303 change how adjustQueue behaves.
     */
    var lessonType = -1

    override fun onStateEntered(state: AnswerState) {
    }

    override fun adjustQueue(state: AnswerState) {
        logDebug("adjustQuestionQueue called $lessonType")
        when (lessonType) {
            302 -> {
                if (state.isCanAnswer) {
                    return
                }
                curQuestion?.let {
                    // Only these mids are requeued; after a wrong answer, any other question is
                    // not asked again.
                    if (it.mid in listOf(3010,3011)) {
                        val findSkipInsertIndex = findSkipInsertIndex()
                        questions.add(findSkipInsertIndex,it)
                    }
                }
            }
            303 -> {
                if (state.isCanAnswer) {
                    return
                }

                curQuestion?.let {
                    if (it.mid in listOf(3015,3016,3017,3018,3019)) {
                        defaultInsertIndex().let { index ->
                            questions.add(index,it)
                        }
                    }
                }
            }
            else -> {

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
     * Looks from three past the cursor for the first question whose mid is outside 3007–3009 and
     * inserts in front of it; if none is found, the question is appended. Example: curIndex 0 and
     * eight questions with mids 3007, 3008 and 3020 at indexes 3 to 5. Indexes 3 and 4 are passed
     * over, so the result is 5.
     */
    fun findSkipInsertIndex(): Int {
        if (questions.size < 1) {
            return 0
        }
        return if (curIndex+3 >= questions.lastIndex) {
            questions.size
        } else {
            var firstOuterIndex = -1
            // The loop scans to the end of the list, but only the first match is kept.
            for (index in (curIndex+3) until questions.size) {
                val item = questions[index]
                if (firstOuterIndex < 0 && item.mid !in listOf(3007,3008,3009)) {
                    firstOuterIndex = index
                }
            }
            if (firstOuterIndex < 0) {
                questions.size
            } else {
                firstOuterIndex
            }

        }
    }
    
    /**
     * Places the question three past the cursor, or at the end when that point is at or past the
     * last index.
     */
    fun defaultInsertIndex(): Int {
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
