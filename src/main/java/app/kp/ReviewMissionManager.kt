/*
 * Builds and keeps each course's daily AI review plan in the user database. A plan is a list of
 * AiReviewMission rows plus two AiReviewProgressInfo rows: type 1 holds the word ReviewSession and
 * type 2 the grammar one, both stored as JSON. getMissionsIfNeedCreated rebuilds the plan when no
 * type-1 progress exists for the given date, and generateEmptyFinishedMission writes a plan that
 * already reads as finished. The plan's size comes from calculateReviewCountCeilling, applied to
 * the due ids that AiReviewManager returns, taken in order. Every rebuild first deletes the
 * course's missions and progress inside one transaction, so a rebuild replaces the stored plan
 * rather than adding to it.
 */
package app.kp

import entity4.AiReviewMission
import entity4.AiReviewProgressInfo
import app.model2.ReviewSession
import app.util.AiReviewManager
import app.util.DateHelper
import app.util.KpJsonHelper
import app.util2.logError
import com.dorsara.cn.data.database.user.UserDB
import kotlin.math.ln

/**
 * 生成并管理复习任务
 */
class ReviewMissionManager {
    private val missionDao = UserDB.getInstance().aiReviewMissionDao()
    private val progressDao = UserDB.getInstance().aiReviewProgressInfoDao()

    private val needReviewNum = NEED_REVIEW_PER_DAY
    // 根据掌握数计算每日复习任务量
    private fun calculateReviewCountCeilling(isVip: Boolean, masteredNum: Int): Int {
        // The ENABLE_AI_REVIEW_NUM stuff row turns on the mastery-based formula, and a missing row
        // counts as on. When it is off, the count is the AI_REVIEW_NUM row's integer, or 15 if
        // that row is absent.
        val switchOn = UserDataRepository().getStuff("ENABLE_AI_REVIEW_NUM")?.booleanValue() ?: true
        if (switchOn) {
            val base = if (isVip) 10 else 25
            val speed = if (isVip) 5 else 10
            val maxNum = if (isVip) 15 else 40
            val threshhold = if (isVip) 5 else 15
            // Small mastered counts return the threshold itself, so a non-VIP learner with 0 to 15
            // mastered items gets 15.
            if (masteredNum <= threshhold) {
                return threshhold
            }
            // Growth is logarithmic around base. For non-VIP, 16 mastered gives 25 + 10·ln(0.4) ≈
            // 15.8, truncated to 15; 40 gives exactly 25; 100 gives 25 + 10·ln(2.5) ≈ 34.2, so 34.
            // The cap of 40 is reached from 180 mastered on, and minOf holds it there.
            val result = (base + (speed * ln((masteredNum * 1.0f / maxNum).toDouble()))).toInt()
            return minOf(maxNum, result)
        } else {
            return UserDataRepository().getStuff("AI_REVIEW_NUM")?.intValue() ?: 15
        }
    }

    /**
     * 生成今天的任务
     */
    fun generateInfoAndMissions(courseId: String, date: String) {
        // Deletes the course's missions and progress, then rebuilds them from the current due ids.
        // The first ceilling candidates become missions built with 0 and their SRS mastery, and
        // their uids are split into word and grammar sessions with empty reviewed sets. Any
        // exception is logged and swallowed, so callers see no failure.
        try {
            UserDB.getInstance().runInTransaction {
                missionDao.deleteAllMissions(courseId)
                progressDao.deleteAllProgress(courseId)
                val pair = AiReviewManager.getDueKpidsForCourse(courseId)

                // pair.first goes to calculateReviewCountCeilling as the mastered count, and
                // pair.second is the candidate list cut to that count before the SRS lookup.
                val masteredNum = pair.first
                val candidates = pair.second

                val ceilling = calculateReviewCountCeilling(false, masteredNum)
                val todaySrsModels = SRSRepository().getSRSModels(courseId, candidates.take(ceilling))
                val todayMissions = todaySrsModels.map {
                    AiReviewMission(courseId, it.uid, 0, it.getMastery())
                }
                // KpJsonHelper routes each uid. A uid that is neither grammar nor word stays a
                // mission but joins no session.
                val grammarUids = todayMissions.filter {
                    KpJsonHelper.isGrammarUid(it.uid)
                }.map { it.uid }
                val wordUids = todayMissions.filter {
                    KpJsonHelper.isWordUid(it.uid)
                }.map { it.uid }
                val todayGrammarReviewSession = ReviewSession(
                    courseId, grammarUids, linkedSetOf<String>()
                )
                val todayWordReviewSession = ReviewSession(
                    courseId, wordUids, linkedSetOf<String>()
                )
                // 生成todayProgress


                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 1, todayWordReviewSession.toJson()
                    )
                )
                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 2, todayGrammarReviewSession.toJson()
                    )
                )

                // Missions are inserted last, in the same transaction as both progress rows.
                missionDao.insertAll(todayMissions)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 生成空的任务，用户进入时会显示已完成
     */
    fun generateEmptyFinishedMission(courseId: String, date: String) {
        // Writes both sessions with no items and isFinished set, and inserts no mission rows, so
        // reading isFinished from the type-1 row gives true.
        try {
            UserDB.getInstance().runInTransaction {
                missionDao.deleteAllMissions(courseId)
                progressDao.deleteAllProgress(courseId)
                val todayGrammarReviewSession = ReviewSession(
                    courseId, emptyList(), linkedSetOf<String>()
                ).apply {
                    this.isFinished = true
                }
                val todayWordReviewSession = ReviewSession(
                    courseId, emptyList(), linkedSetOf<String>()
                ).apply {
                    this.isFinished = true
                }
                // 生成todayProgress


                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 1, todayWordReviewSession.toJson()
                    )
                )
                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 2, todayGrammarReviewSession.toJson()
                    )
                )
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 获取今日任务
     */
    fun getMissionsIfNeedCreated(courseId: String, date: String): List<AiReviewMission> {
        // Only the word (type 1) progress for the given date is checked. When it is missing, the
        // whole plan is rebuilt; otherwise the stored missions are returned as they are.
        val todayProgress = progressDao.getProgress(courseId, 1, date)
        if (todayProgress == null) {
            generateInfoAndMissions(courseId, date)
        }
        return missionDao.getAllMissions(courseId)
    }

    fun getProgress(courseId: String, type: Int): AiReviewProgressInfo? {
        return progressDao.getProgress(courseId, type)
    }

    fun deleteAllMissions(cid: String) {
        missionDao.deleteAllMissions(cid)
    }

    /**
     * 获取已完成任务数量, 总量, 任务是否完成
     */
    fun getTodayReviewNum(courseId: String, postProcess: Boolean = true): Triple<Int, Int, Boolean> {
        val wProgress = progressDao.getProgress(courseId, 1)
        val wInfo = wProgress?.infoEntity
        val gProgress = progressDao.getProgress(courseId, 2)
        val gInfo = gProgress?.infoEntity
        val reviewLeft = (wInfo?.reviewLeft() ?: 0) + (gInfo?.reviewLeft() ?: 0)
        val reviewQueueNum = (wInfo?.queue?.size ?: 0) + (gInfo?.queue?.size ?: 0)
        val finished = reviewLeft == 0
        val needUpdate = finished && postProcess
        if (needUpdate) {
            wInfo?.apply {
                this.isFinished = true
            }
            wInfo?.let {
                saveProgress(courseId, 1, it.toJson())
            }
            gInfo?.apply {
                this.isFinished = true
            }
            gInfo?.let {
                saveProgress(courseId, 2, it.toJson())
            }

        }


        return Triple(reviewQueueNum - reviewLeft, reviewQueueNum, finished)
    }

    /**
     * Overwrites the progress row for the course and type with the given session JSON through
     * replace.
     */
    fun saveProgress(courseId: String, type: Int, progressJson: String) {
        progressDao.replace(AiReviewProgressInfo(courseId, type, progressJson))
    }

    /**
     * Resizes today's plan to the current ceiling while keeping what was already reviewed. It
     * first makes sure a plan exists and returns early when that plan is finished; otherwise it
     * rebuilds with the reviewed ids carried over. If that rebuild throws, a second transaction
     * rebuilds from scratch with empty reviewed sets.
     */
    fun replaceMissionWhenSettingChanged(courseId: String) {
        val today = DateHelper.formatToday()
        getMissionsIfNeedCreated(courseId, today)
        val infoGP = getProgress(courseId, 2)
        val infoWP = getProgress(courseId, 1)

        val infoG = infoGP?.infoEntity
        val infoW = infoWP?.infoEntity
        if (isMissionFinished(courseId)) {
            return
        }
        // The hasReviewed sets are read before the transaction deletes the progress rows; read any
        // later, they would already be gone.
        val wreviewQueue = infoW?.hasReviewed ?: linkedSetOf()
        val greviewQueue = infoG?.hasReviewed ?: linkedSetOf()
        val pair = AiReviewManager.getDueKpidsForCourse(courseId)
        val ceilling = calculateReviewCountCeilling(false, pair.first)
        try {
            UserDB.getInstance().runInTransaction {
                missionDao.deleteAllMissions(courseId)
                progressDao.deleteAllProgress(courseId)

                // The two sets are joined as a set, so an id present in both counts once. Example:
                // a ceiling of 25 with 8 reviewed ids leaves 17 slots. These are filled from due
                // ids not yet reviewed, and then the 8 reviewed ids are appended.
                val remaining = ceilling - (wreviewQueue + greviewQueue).size
                val todaySrsModels = if (remaining > 0) {
                    val candidates = pair.second - wreviewQueue - greviewQueue
                    SRSRepository().getSRSModels(
                        courseId,
                        candidates.take(remaining) + wreviewQueue + greviewQueue
                    )
                } else {
                    // 今日的复习任务已超出设置数量
                    SRSRepository().getSRSModels(courseId, (wreviewQueue + greviewQueue).toList())
                }
                val todayMissions = todaySrsModels.map {
                    AiReviewMission(courseId, it.uid, 0, it.getMastery())
                }

                val grammarUids = todayMissions.filter {
                    KpJsonHelper.isGrammarUid(it.uid)
                }.map { it.uid }
                val wordUids = todayMissions.filter {
                    KpJsonHelper.isWordUid(it.uid)
                }.map { it.uid }
                // Each session gets its old reviewed set back, so review progress already made
                // today survives the resize.
                val todayGrammarReviewSession = ReviewSession(
                    courseId, grammarUids, greviewQueue
                )
                val todayWordReviewSession = ReviewSession(
                    courseId, wordUids, wreviewQueue
                )
                // 生成todayProgress


                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 1, todayWordReviewSession.toJson()
                    )
                )
                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 2, todayGrammarReviewSession.toJson()
                    )
                )
                missionDao.insertAll(todayMissions)
            }
            // Returning here skips the fallback, which is reached only when the first transaction
            // throws.
            return
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }

        // The fallback follows the same steps as generateInfoAndMissions. It re-reads the due ids
        // and the ceiling inside its own transaction and drops the reviewed history.
        try {
            UserDB.getInstance().runInTransaction {
                // 重新算一遍
                missionDao.deleteAllMissions(courseId)
                progressDao.deleteAllProgress(courseId)
                val pair = AiReviewManager.getDueKpidsForCourse(courseId)
                val ceilling = calculateReviewCountCeilling(false, pair.first)
                val todaySrsModels = SRSRepository().getSRSModels(courseId, pair.second.take(ceilling))
                val todayMissions = todaySrsModels.map {
                    AiReviewMission(courseId, it.uid, 0, it.getMastery())
                }

                val grammarUids = todayMissions.filter {
                    KpJsonHelper.isGrammarUid(it.uid)
                }.map { it.uid }
                val wordUids = todayMissions.filter {
                    KpJsonHelper.isWordUid(it.uid)
                }.map { it.uid }
                val todayGrammarReviewSession = ReviewSession(
                    courseId, grammarUids, linkedSetOf<String>()
                )
                val todayWordReviewSession = ReviewSession(
                    courseId, wordUids, linkedSetOf<String>()
                )
                // 生成todayProgress


                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 1, todayWordReviewSession.toJson()
                    )
                )
                progressDao.insertProgress(
                    AiReviewProgressInfo(
                        courseId, 2, todayGrammarReviewSession.toJson()
                    )
                )
                missionDao.insertAll(todayMissions)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Only the word session (type 1) row for the date is read. A missing row, or one with no
     * infoEntity, counts as not finished.
     */
    fun isMissionFinished(courseId: String, date: String = DateHelper.formatToday()): Boolean {
        // 获取该课程下今天的Progress
        return UserDB.getInstance().aiReviewProgressInfoDao().getProgress(courseId, 1, date)?.infoEntity?.isFinished ?: false
    }

    companion object {
        const val NEED_REVIEW_PER_DAY = 30
    }
}
