/*
 * Builds the list of study items for one day's task and picks which of them each round shows. The
 * constructor keeps ids in task.ids that are not in task.learnedIds, loads each from
 * UserDataRepository2 under lang, and sorts them by step. An item is reset to a new STEP_1 stage,
 * stamped with the current epoch seconds, when it is missing, when chekcFinished is true or when
 * chekcLawful is false. pickRound chooses the picker for each round, and currentStep1Id and
 * isPickStep1Round pass state between pickStep1 and pickNone.
 */
package app.belvolia.manager

import app.kp.UserDataRepository2
import app.model3.DailyProgress
import app.util.CourseManager
import app.util2.log
import entity2.LearnStage
import entity2.LearnStage.Companion.STEP_1
import entity2.LearnStage.Companion.STEP_2
import entity2.LearnStage.Companion.STEP_3
import entity2.LearnStage.Companion.STEP_4
import entity2.LearnStage.Companion.STEP_5
import entity2.LearnStage.Companion.STEP_6
import entity2.LearnStage.Companion.STEP_7

class StepScheduler(val bookId: String,val task: DailyProgress, private val listening: Boolean, private val reading: Boolean) {
    val includeWriting = BelvoLiaManager.isWritingIncluded(bookId)
    val userRepo = UserDataRepository2()
    val questionStepList = mutableListOf<LearnStage>()// 只存储正在练习的单词信息
    val lang = BelvoLiaManager.DBKey

    init {
        // minus drops every occurrence of each learned id, so items already learned never enter
        // the list.
        questionStepList.addAll(task.ids.minus(task.learnedIds)
            .map {
                userRepo.getLearningItem(it, lang)?.let { item ->
                    if ( item.chekcFinished() || !item.chekcLawful()) LearnStage(
                        item.id,
                        lang,
                        STEP_1,
                        System.currentTimeMillis() / 1000
                    )
                    else item
                } ?: LearnStage(it, lang, STEP_1, System.currentTimeMillis() / 1000)
            }
            .sortedWith(StepComparator()))
    }

    // 锁定后的第一个
    var currentStep1Id: LearnStage? = null
    // 刚刚选择过生词
    var isPickStep1Round: Boolean = false
    // 选择未完成的词汇环节
    var isTailPick: Boolean = false

    // 切换isPickStep1Round的值
    fun flipPickStep1Round() {
        isPickStep1Round = !isPickStep1Round
    }
    /**
     * sortedWith is a stable sort, so items with the same step keep the order they had in
     * task.ids.
     */
    class StepComparator : Comparator<LearnStage> {
        override fun compare(o1: LearnStage, o2: LearnStage): Int = compareValues(o1.step, o2.step)
    }

    // 还有生词
    fun hasAnyStep1(): Boolean {
        val toBoolean = questionStepList.firstOrNull { it.step == STEP_1 } != null
        log("isAnyStep1 : $toBoolean")
        return toBoolean
    }

    fun isListening(): Boolean {
        return listening
    }

    fun isReading(): Boolean {
        return reading
    }

    // 计算 当前待完成的工作量
    fun getLeftSize(): Int {
        // Each item adds the count for its step, and STEP_7 or an unmatched step adds 0. For
        // example, with listening on and no writing, items at STEP_1, STEP_3 and STEP_7 give 3 + 2
        // + 0 = 5.
        return questionStepList.sumOf {
                var owed = 0
                when (it.step) {
                    STEP_2 -> {
                        if (listening) {
                            if (includeWriting) {
                                owed = 3
                            } else owed = 2
                        } else {
                            if (includeWriting) {
                                owed = 5
                            } else owed = 4
                        }
                    }
                    STEP_3 -> {
                        owed = if (listening) 2 else 4
                    }
                    STEP_4 -> {
                        owed = 3
                    }
                    STEP_5 -> {
                        owed = if (listening) 1 else 2
                    }
                    STEP_6 -> {
                        owed = 1
                    }
                    STEP_7 -> {
                        owed = 0
                    }
                    STEP_1 -> {
                        if (listening) {
                            if (includeWriting) {
                                owed = 6
                            } else owed = 3
                        } else {
                            if (includeWriting) {
                                owed = 8
                            } else owed = 5
                        }
                    }
                }
            owed
        }
    }

    fun getQuestionMaxSize(): Int {
        // These per-item counts match the STEP_1 counts in getLeftSize, so a list made only of new
        // items makes both methods return the same value. For example, 10 items with reading and
        // writing give 10 * 8 = 80.
        val perSize = if (listening) {
            if (includeWriting) 6
            else 3
        } else {
            if (includeWriting) 8
            else 5
        }
        return questionStepList.size * perSize
    }

    // 不存在生词所进行的操作
    fun pickNone(): MutableList<LearnStage> {
        val list = mutableListOf<LearnStage>()
        log("currentStep1Id: $currentStep1Id")
        // Review candidates exclude the locked STEP_1 item, every STEP_1 item and every item for
        // which chekcFinished is true.
        val filterList = questionStepList.filter { it.id != currentStep1Id?.id && it.step != STEP_1 && !it.chekcFinished()}
        log("pcikNone From : ${filterList.joinToString(prefix = "") { "${it.id}-${it.step}" }}")
        list.addAll(filterList)
        if (list.isEmpty()) {
            // 遍历所有单词,找到除了当前单词之外的生词,否则返回当前单词
            val currentStep1Id = questionStepList.firstOrNull { it.id != this.currentStep1Id?.id && it.step == STEP_1 }
            // 只剩下读当前单词
            if (currentStep1Id != null) {
                list.add(currentStep1Id)
                this.currentStep1Id = currentStep1Id
                isPickStep1Round = true
            } else {
                this.currentStep1Id?.let { list.add(it) }
            }
        } else {
            // The locked new item is shown again after the review items, and then the lock is
            // released.
            this.currentStep1Id?.let { if (list.isNotEmpty()) list.add(it) }
            this.currentStep1Id = null
        }
        return list
    }

    // 选择生词
    fun pickStep1(): List<LearnStage> {
        // first throws NoSuchElementException if no STEP_1 item exists, so pickRound calls this
        // only after hasAnyStep1 returns true.
        return questionStepList
            .first {
                it.step == STEP_1
            }.run {
                currentStep1Id = this
                listOf(this)
            }
    }

    // 选择未完成的词汇进行环节
    fun pickUnfinished():List<LearnStage>{
        isTailPick = true
        // The result holds every item for which chekcFinished is false and can be empty.
        return questionStepList.filter {
            !it.chekcFinished()
        }
    }

    fun pickRound(continuous: Boolean): List<LearnStage> {
        log("========================new ROUND ===============================")
        val roundPick = if (hasAnyStep1()) {
            // When continuous is false, new items and review alternate: from false the flag flips
            // to true and pickStep1 runs, and the next call flips it back to false and runs
            // pickNone. When continuous is true, pickStep1 always runs.
            if (!continuous) flipPickStep1Round() else isPickStep1Round = true
            log("PickRound1:  $isPickStep1Round")
            if (isPickStep1Round) pickStep1() // STEP_1 第一轮新词选择
            else pickNone() // STEP_N N=2 3 4 5 6 7 第n轮集中复习

        } else {
            pickUnfinished()
        }
        log("Current List: ${questionStepList.joinToString(prefix = "") { " ${it.id}-${it.step} " }}")
        log("Final ${roundPick.joinToString(prefix = "") { " ${it.id}-${it.step} " }}")
        return roundPick
    }

}
