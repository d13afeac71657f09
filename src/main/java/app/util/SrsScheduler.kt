/*
 * Schedules spaced-repetition reviews on ReviewCard objects, each holding a round, an interval in
 * seconds, the time of its last review, answer counters and an ef value that scales elapsed time.
 * Cards start through startReview, createWithProgress or createMastered. After each answer, review
 * updates the counters through applyResult, picks the next round and interval, passes the outcome
 * to adjustEase and finally stamps lastTs. review reads the clock as TimeProvider milliseconds
 * divided by 1000.
 */
package app.util

import app.model2.ReviewCard

/**
 * SRS算法，计算复习间隔与难度系数
 */
class SrsScheduler {
    /**
     * INTERVALS is read only by createWithProgress; review works from the DAY constants and the
     * two factors.
     */
    companion object {
        // 固定的时间间隔（秒）
        private val INTERVALS = listOf(
            86400L,      // 1天
            518400L,     // 6天
            1296000L,    // 15天
            3283200L,    //38天
            8208000L,   // 95天
            20563200L,     //238天
            51408000L,    // 595天
            128563200L    // 1488天
        )

        const val DAY_SECONDS = 24 * 60 * 60L
        const val DAY_6_SECONDS = 6 * DAY_SECONDS
        const val DAYS_2_SECONDS = 2 * DAY_SECONDS

        // 硬编码的增长系数
        const val GRADE_MULTIPLIER = 2.5f
        /**
         * Lower bound applied to ef after every adjustEase call, and also the multiplier on
         * elapsed time when a review comes later than the card's interval.
         */
        const val MIN_EASE_FACTOR = 1.3f

        // 开始练习卡片
        fun startReview(srs: ReviewCard, interval: Long) {
            srs.interval = interval
            srs.round = 1
            // Sets round 1 plus the given interval; lastTs here comes from DateHelper.getNow
            // rather than TimeProvider.
            srs.lastTs = DateHelper.getNow()
        }

        // 为进度添加对应的时间戳
        fun createWithProgress(uid: String, mastered: Int, answeredLesson: Int): ReviewCard {
            val model = ReviewCard(uid)
            val now = TimeProvider.instance.getCurrentTimeMillis() / 1000
            // Backdates by two days per answered but unmastered lesson, so time is that gap. For
            // example, answeredLesson 5 and mastered 2 give 518400 s: step 0 uses up 86400 (round
            // 1), then 432000 < 518400 stops at step 1 with round 2, interval 518400 and lastTs
            // five days ago. A gap of zero or less, or one longer than all eight steps, sets
            // nothing and leaves ReviewCard's defaults.
            var lastTime = now - (answeredLesson - mastered) * DAYS_2_SECONDS
            val time = now - lastTime
            var leftTime = time
            var round = 0
            for (index in INTERVALS.indices) {
                val stepInterval = INTERVALS[index]
                if (leftTime > 0) {
                    if (leftTime >= stepInterval) {
                        round += 1
                        leftTime -= stepInterval
                        lastTime += stepInterval
                    } else {
                        round += 1
                        model.round = round
                        model.interval = stepInterval
                        model.lastTs = lastTime
                        break
                    }
                }
            }
            return model
        }

        fun createMastered(uid: String, round: Int, lastTs: Long): ReviewCard {
            val model = ReviewCard(uid)
            // round, combo and correct are fixed at 6 whatever round is passed in; the argument
            // only feeds the interval, e.g. round 2 gives 3*2*86400 + 518400*50 = 26438400 s.
            model.round = 6
            model.combo = 6
            model.correct = 6
            model.ef = 3.0f
            model.lastTs = lastTs
            model.interval = (round + 1) * 2 * DAY_SECONDS + DAY_6_SECONDS * 50
            return model
        }

        private fun markCorrect(model: ReviewCard) {
            model.correct += 1
            // A correct answer extends a positive streak or restarts it at 1 after errors.
            // markError mirrors this with negative values, so combo's sign shows the kind of
            // streak and its size the length.
            if (model.combo > 0) {
                model.combo += 1
            } else {
                model.combo = 1
            }
        }

        private fun markError(model: ReviewCard) {
            model.error += 1
            if (model.combo > 0) {
                model.combo = -1
            } else {
                model.combo -= 1
            }
        }

        fun applyResult(targetModel: ReviewCard, result: Boolean) {
            if (result) {
                markCorrect(targetModel)
            } else {
                markError(targetModel)
            }
        }

        fun review(targetModel: ReviewCard, result: Boolean) {
            val now = TimeProvider.instance.getCurrentTimeMillis() / 1000
            // space is measured before lastTs is overwritten at the end, so it is the time since
            // the previous review.
            val space = now - targetModel.lastTs
            val succeed: Boolean
            applyResult(targetModel, result)
            if (targetModel.round < 1) { // 由于之前没有练习过
                targetModel.round = 1
                targetModel.interval = DAY_SECONDS
                succeed = true
            } else {
                var interval = targetModel.interval
                // 当间隔大于设定间隔，也有机会正确完成练习，但也比正常升级难度
                val cost = (space * targetModel.ef).toLong()
                // In later rounds, advancing needs ef-scaled elapsed time of at least 1.3 times
                // the interval. With interval 518400, ef 2.5 and space 300000, cost is 750000 ≥
                // 673920, so the round goes up; since space is under the interval, the new
                // interval is max(518400, 750000) = 750000. Overdue cards get the larger of
                // space*1.3 and interval*ef.
                if (targetModel.round > 1) {
                    if (cost >= targetModel.interval * 1.3f) {
                        targetModel.round += 1
                        succeed = true
                    } else {
                        succeed = false
                    }
                    targetModel.interval = if (space > interval) {
                        Math.max(
                            (space * MIN_EASE_FACTOR).toLong(),
                            (interval * targetModel.ef).toLong()
                        )
                    } else {
                        Math.max(interval, cost)
                    }
                } else {
                    // In round 1, interval = cost*2.5 minus 6 h, capped at 8 days. space 86400
                    // with ef 2.5 gives 540000 - 21600 = 518400 (6 days), so the card reaches
                    // round 2 with that interval. Below 3 days it keeps round 1 and its old
                    // interval.
                    interval = (cost * GRADE_MULTIPLIER.toDouble()).toLong()
                    interval -= 6 * 3600// 减去中间 6 小时
                    interval = Math.min(interval, DAYS_2_SECONDS * 4)
                    if (interval < 3 * DAY_SECONDS) {
                        succeed = false //如果低于 3天，则算练习失败
                    } else {
                        targetModel.round = 2
                        targetModel.interval = interval
                        succeed = true
                    }
                }
            }
            // 如果未完成，则重新开始
            if (!result) {
                // A wrong answer overrides whichever branch ran above, but succeed from that
                // branch still decides how adjustEase treats ef.
                targetModel.round = 1
                targetModel.interval = DAY_SECONDS
            }
            adjustEase(targetModel, succeed)
            targetModel.lastTs = now
        }

        // 根据连击数调整难度系数
        fun adjustEase(model: ReviewCard, result: Boolean) {

            // Uses combo as already updated by applyResult. When result is true, losses grow with
            // the error streak (-1 gives -0.14, -4 or lower gives -0.8) and streaks of 3 or more
            // add 0.1. When false, only exactly -1 to -4 and 3 change ef. Example: ef 1.4 and
            // combo -2 on success gives 1.08, clamped up to 1.3.
            if (result){
                if (model.combo <= -4){
                    model.ef -= 0.8f
                } else if (model.combo == -3) {
                    model.ef -= 0.54f
                } else if (model.combo == -2) {
                    model.ef -= 0.32f
                } else if (model.combo == -1) {
                    model.ef -= 0.14f
                } else if (model.combo >= 3) {
                    model.ef += 0.1f
                }
            } else {
                if (model.combo == -1) {
                    model.ef -= 0.14f
                } else if (model.combo == -2) {
                    model.ef -= 0.18f
                } else if (model.combo == -3) {
                    model.ef -= 0.22f
                } else if (model.combo == -4) {
                    model.ef -= 0.26f
                } else if (model.combo == 3) {
                    model.ef += 0.1f
                }
            }
            // 难度系数不低于下限
            model.ef = Math.max(MIN_EASE_FACTOR, model.ef)
        }
    }
}
