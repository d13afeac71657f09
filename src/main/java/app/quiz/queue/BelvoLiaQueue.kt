/*
 * Runs a staged learning round. belvoLiaQuestionManager picks stages into roundItems, and
 * QuestionBuilder turns the head stage into questionForCurrentItem. nextQuestion only peeks at the
 * head question, and adjustQueue removes it once answered. adjustQueue then either advances the
 * head stage or rebuilds that stage's questions. Each nextQuestion must therefore be followed by
 * adjustQueue, or the same question is returned again. When both lists are used up, nextQuestion
 * asks the scheduler for a new round.
 */
package app.quiz.queue

import app.belvolia.manager.QuestionBuilder
import app.belvolia.manager.StepScheduler
import app.lesson.Question
import app.model.AnswerState
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import entity2.LearnStage

class BelvoLiaQueue(
    val lang: String,
    val distrub: List<CharWord>,
    val belvoLiaQuestionManager: StepScheduler
): QuestionQueue2<Question> {

    val questions = mutableListOf<Question>()
    var curIndex = -1

    var curQuestion: Question? = null

    /**
     * The head of this list is the stage being asked now; later stages wait until adjustQueue
     * drops the head.
     */
    var roundItems: MutableList<LearnStage> = mutableListOf()
    /**
     * Questions built for the head stage of roundItems; its first entry is what nextQuestion hands
     * out.
     */
    var questionForCurrentItem = mutableListOf<Question>()
    /**
     * 是否禁止听力题
     */
    var forbiddenListening = false

    override fun onStateEntered(state: AnswerState) {
    }

    override fun adjustQueue(state: AnswerState) {
        var curState = state
        // A local copy of the field, so it can be smart-cast to non-null below.
        var curQuestion = curQuestion
        if (curQuestion != null) {
            // For this mid, when the scheduler excludes writing, the answer is scored as a
            // standard correct one. The stage then advances instead of being repeated.
            if (curQuestion.mid == 3025) {
                if (!belvoLiaQuestionManager.includeWriting) {
                    curState = AnswerState(true, AnswerState.STATUS_STANDARD)
                }
            }
            // Removing the answered question is what lets the next nextQuestion move on.
            questionForCurrentItem.remove(curQuestion)
            val status = curState.status
            when (status) {
                AnswerState.STATUS_NOT_REMEBER -> {
                    // From here on every build passes first = false. A fresh set of questions for
                    // the same stage goes to the front, so that stage is asked again.
                    forbiddenListening = true
                    var curItem = roundItems.firstOrNull()
                    if (curItem != null) {
                        val questions = QuestionBuilder.createStepQuestions(
                            first = !forbiddenListening,
                            end = belvoLiaQuestionManager.includeWriting,
                            lang = lang,
                            item = curItem,
                            disturbWords = distrub,
                            fromHanziBook = belvoLiaQuestionManager.isReading()
                        )
                        questionForCurrentItem.addAll(0, questions)
                    }
                }
                AnswerState.STATUS_SKIP -> {

                }
                else -> {
                    // For any other status, the scheduler advances the head stage using whether
                    // the answer was right. The stage is then dropped, so the next build uses the
                    // following stage.
                    val currentStep = roundItems.firstOrNull()
                    if (currentStep != null) {
                        QuestionBuilder.advanceQuestion(currentStep, curState.isCanAnswer, roundItems, belvoLiaQuestionManager)
                        roundItems.remove(currentStep)
                    }
                }
            }
        }
    }

    override fun addQuestions(questions: List<Question>): Boolean {
        // The round comes from pickRound(true), not from the argument. Questions are built only
        // for the first stage, and false means no stage was picked.
        roundItems.addAll(belvoLiaQuestionManager.pickRound(true))

        if (roundItems.isNotEmpty()) {
            val questions = QuestionBuilder.createStepQuestions(
                first = !forbiddenListening,
                end = belvoLiaQuestionManager.includeWriting,
                lang = lang,
                item = roundItems.first(),
                disturbWords = distrub,
                fromHanziBook = belvoLiaQuestionManager.isReading()
            )
            questionForCurrentItem.addAll(questions)
        }
        return roundItems.isNotEmpty()
    }

    override fun nextQuestion(): Question? {
        var nextOne = questionForCurrentItem.firstOrNull()
        if (nextOne == null) {
            // When no stage is left, a new round is picked; an empty pick returns null and ends
            // the queue.
            nextOne = if (roundItems.firstOrNull() == null) {
                var nextItem = belvoLiaQuestionManager.pickRound(false)

                // When writing is excluded, stages at STEP_2 are moved to STEP_3 before any
                // questions are built.
                if (!belvoLiaQuestionManager.includeWriting ) {
                    nextItem.forEach {
                        if (it.step == LearnStage.STEP_2) {
                            it.step = LearnStage.STEP_3
                        }
                    }
                }
                if (nextItem.isEmpty()) {
                    null
                } else {
                    roundItems.clear()
                    questionForCurrentItem.clear()
                    roundItems.addAll(nextItem)
                    val questions = QuestionBuilder.createStepQuestions(
                        first = !forbiddenListening,
                        end = belvoLiaQuestionManager.includeWriting,
                        lang = lang,
                        item = roundItems.first(),
                        disturbWords = distrub,
                        fromHanziBook = belvoLiaQuestionManager.isReading()
                    )
                    questionForCurrentItem.addAll(questions)
                    questionForCurrentItem.firstOrNull()
                }
            } else {
                // Stages remain but the current questions are used up, so questions for the stage
                // now at the head are built.
                questionForCurrentItem.clear()
                val questions = QuestionBuilder.createStepQuestions(
                    first = !forbiddenListening,
                    end = belvoLiaQuestionManager.includeWriting,
                    lang = lang,
                    item = roundItems.first(),
                    disturbWords = distrub,
                    fromHanziBook = belvoLiaQuestionManager.isReading()
                )
                questionForCurrentItem.addAll(questions)
                questionForCurrentItem.firstOrNull() ?: null
            }
        }
        curQuestion = nextOne
        return nextOne
    }

    override val currentQuestionIndex: Int get() {
        return curIndex
    }

    override val currentQuetionWrongTimes: Int get() {
        return 0
    }

    override val questionQueueSize: Int get() {
        // The size reported here comes from the scheduler, not from either list.
        return belvoLiaQuestionManager.getQuestionMaxSize()
    }
}
