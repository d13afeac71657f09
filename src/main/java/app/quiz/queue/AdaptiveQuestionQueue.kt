/*
 * Serves questions from a list seeded with one question per order group, and grows that list while
 * answering by inserting related questions after a false isCanAnswer. loadQuestions groups the
 * input by order into questionsByOrder and seeds questions, and nextQuestion then advances
 * curIndex through it. onStateChanged and onAnswered, called per question, share wrongTimesByOrder
 * and pendingRetryByOrder. The first keeps per-order wrong counts and retry candidates. The second
 * picks a sibling or retry question and lets findInsertIndex choose its position.
 */
package app.quiz.queue

import app.lesson.Question
import app.model.AnswerState
import app.util2.shuffled
import java.util.TreeMap

class AdaptiveQuestionQueue : QuestionQueue2<Question> {
    /**
     * Builds a TreeMap keyed by order, so groups iterate in ascending order and each group keeps
     * input order; every group created here holds at least one question.
     */
    private object QuestionGrouper {

        private fun addToGroup(question: Question, groups: MutableMap<Int, MutableList<Question>>) {
            if (!groups.containsKey(question.order)) {
                groups[question.order] = mutableListOf(question)
            } else {
                groups[question.order]?.add(question)
            }
        }

        fun groupByOrder(questionList: List<Question>) : MutableMap<Int, MutableList<Question>> =
            TreeMap<Int, MutableList<Question>>().apply {
                questionList.forEach { addToGroup(it, this) }
            }
    }

    val questions = mutableListOf<Question>()

    var curIndex: Int = -1
    var curQuestion: Question? = null
    /**
     * Last curIndex handled by onStateChanged, so that method acts once per question even if
     * called repeatedly.
     */
    var curAnswerStateRecordIndex: Int = -1
    private val retryThreshold = 5
    private val tailWindow = 2
    /**
     * Orders listed here never get their group registered in pendingRetryByOrder.
     */
    private val excludedOrders = intArrayOf(6).apply { sort()}
    var questionsByOrder : MutableMap<Int, MutableList<Question>> = TreeMap<Int, MutableList<Question>>()
    var wrongTimesByOrder: MutableMap<Int, Int> = HashMap()
    var pendingRetryByOrder: MutableMap<Int, MutableList<Question>> = HashMap()

    override val currentQuestionIndex: Int get() {
        return curIndex
    }

    override val currentQuetionWrongTimes: Int get() {
        curQuestion?.let {
            wrongTimesByOrder[it.order]?.let { wrongTimes -> return wrongTimes }
        }
        return 0
    }

    override val questionQueueSize: Int get() {
        return questions.size
    }

    override fun onStateChanged(state: AnswerState) {
        if (curAnswerStateRecordIndex != curIndex) {
            curAnswerStateRecordIndex = curIndex
            // Read before any update, so the false branch stores the previous count plus one, e.g.
            // 2 becomes 3.
            val curWrongTimes = currentQuetionWrongTimes

            if (state.isCanAnswer) {
                curQuestion?.let {
                    val included = !excludedOrders.contains(it.order)
                    // Types 1 and 2 and excluded orders are not registered as retry candidates;
                    // hasAgain keeps the first registration of an order.
                    val isIllegalQuestion = (it.type == 1 || it.type == 2) || !included
                    val hasAgain = pendingRetryByOrder.containsKey(it.order)
                    if (!isIllegalQuestion && !hasAgain) {
                        questionsByOrder[it.order]?.let { relatedList->
                            pendingRetryByOrder[it.order] = relatedList
                        }
                    }
                }
            } else {
                curQuestion?.let { wrongTimesByOrder[it.order] = curWrongTimes + 1 }
            }
        }
    }

    override fun onAnswered(state: AnswerState) {
        if (state.isCanAnswer) {
            return
        }
        curQuestion?.let {
            val isIllegalQuestion = (it.type == 1 || it.type == 2)
            if (!isIllegalQuestion) {
                val wrongTimes = wrongTimesByOrder[it.order] ?: 0
                // At retryThreshold (5) or more, with at most tailWindow (2) questions left after
                // the current one, a retry question is picked; for example, 10 questions with
                // curIndex 7 leave 2. Otherwise a question from the same order group is used.
                val singleWrongHandler = if (wrongTimes >= retryThreshold) {
                    val leftQuestionCount = (questions.size - curIndex - 1)
                    val shouldPickRetry = leftQuestionCount <= tailWindow
                    if (shouldPickRetry) {
                        pickRetryQuestion()
                    }else {
                        findSiblingQuestion()
                    }
                }else {
                    findSiblingQuestion()
                }
                singleWrongHandler?.run {
                    val index = findInsertIndex(wrongTimes)
                    questions.add(index, this)
                }
            }
        }
    }

    override fun loadQuestions(questions: List<Question>): Boolean {
        // The parameter shadows the field here; buildQuestionOrder fills the field from
        // questionsByOrder.
        questionsByOrder = QuestionGrouper.groupByOrder(questions)
        buildQuestionOrder()
        return true
    }

    /**
     * Appends when there is no current question or primaryKps, when primaryKps is empty, when at
     * most tailWindow questions remain from curIndex, or when difficulty reaches retryThreshold.
     * Otherwise it searches for the next later question sharing a primary word kp, or a grammar kp
     * if the current question has no word kps.
     */
    fun findInsertIndex(difficulty: Int) : Int {
        curQuestion?.primaryKps?.let {primaryKps ->
            if (primaryKps.isEmpty() || questions.size - curIndex <= tailWindow || difficulty >= retryThreshold) {
                return questions.size
            }
            var sameTypeNextQuestionIndex = when {
                curQuestion?.primaryWordKps?.isNotEmpty() == true -> {
                    val kpWordList = curQuestion?.primaryWordKps!!
                    (curIndex + 1 until questions.size).firstOrNull { index ->
                        questions[index].primaryWordKps.any { kpWordList.contains(it) }
                    } ?: -1
                }
                curQuestion?.primaryGrammarKps?.isNotEmpty() == true -> {
                    val kpGrammarList = curQuestion?.primaryGrammarKps!!
                    (curIndex + 1 until questions.size).firstOrNull { index ->
                        questions[index].primaryGrammarKps.any { kpGrammarList.contains(it) }
                    } ?: -1
                }
                else -> {
                    -1
                }
            }
            // A match right after the current question puts the insert just after that match. A
            // later match at index m gives a random index in curIndex+2..m, e.g. curIndex 3 and m
            // 7 give 5..7, so at least one question separates the insert from the current one.
            return when (sameTypeNextQuestionIndex) {
                -1 -> questions.size
                curIndex + 1 -> sameTypeNextQuestionIndex + 1
                else -> {
                    val min = curIndex + 2
                    val max = sameTypeNextQuestionIndex
                    (min..max).random()
                }
            }
        }
        return questions.size
    }

    override fun nextQuestion(): Question? {
        // Starts at -1 so the first call yields index 0; past the end getOrNull yields null.
        curIndex++
        curQuestion = questions.getOrNull(curIndex)
        return curQuestion
    }

    private fun buildQuestionOrder() {
        // Visits orders in ascending order; each group adds only its first question, or all of its
        // questions when isSpecialQuestion matches that first one.
        for (entry in questionsByOrder.entries) {
            val value = entry.value
            value.firstOrNull()?.let { firstQuestion ->
                val isSpecialQuestion = isSpecialQuestion(firstQuestion)
                if (isSpecialQuestion) {
                    questions.addAll(value)
                }else {
                    questions.add(firstQuestion)
                }
            }
        }
    }

    private fun isSpecialQuestion(question: Question) : Boolean{
        if (listOf(38, 10038).contains(question.mid)){
            return true
        }
        return false
    }

    private fun pickRetryQuestion() : Question? {
        // Works on a copy, so dropping orders that still appear after curIndex leaves
        // pendingRetryByOrder intact; the remaining groups are flattened into one candidate list.
        val pendingRetryFullMap = pendingRetryByOrder.let {
            HashMap(it)
        }
        if ((curIndex + 1) < questions.size) {
            (curIndex + 1 until questions.size).forEach { index ->
                val curQuestion = questions[index]
                if (pendingRetryFullMap.containsKey(curQuestion.order)) {
                    pendingRetryFullMap.remove(curQuestion.order)
                }
            }
        }
        val pendingRetryFull = arrayListOf<Question>().apply {
            pendingRetryFullMap.forEach {(_, v) ->
                this.addAll(v)
            }
        }
        // Falls back to a sibling when no candidate remains; whichever question is returned has
        // its order's wrong count reset to 0.
        val pickedRetryQuestion = pendingRetryFull.shuffled().firstOrNull()
        return (pickedRetryQuestion ?: findSiblingQuestion())?.also { finalQuestion ->
            wrongTimesByOrder[finalQuestion.order] = 0
        }
    }

    /**
     * Draws from a copy of the current group and drops the current question only when others
     * exist, so a one-question group returns the current question again.
     */
    private fun findSiblingQuestion() : Question? {
        curQuestion?.let {currentQuestion ->
            questionsByOrder[currentQuestion.order]?.let {
                val mutableListOf = it.toMutableList()
                if (mutableListOf.size > 1) {
                    mutableListOf.remove(currentQuestion)
                }
                return mutableListOf.shuffled().first()
            }
        }
        return null
    }
}
