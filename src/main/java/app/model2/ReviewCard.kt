/*
 * Tracks spaced-repetition state for one item: counts, an ease factor ef, a round, the last review
 * time and an interval in seconds. getPriority gives the overdue ratio, and getMastery combines
 * ef, round and interval with that ratio into a score that sinks toward a threshold as the card
 * grows overdue. compareTo sorts cards by priority, needReview checks whether the interval has
 * passed, and toSRSEntity serialises the fields into a positional JSON array for UserSrs.
 */
package app.model2

import app.util.DateHelper
import app.util.TimeProvider
import entity4.UserSrs
import org.json.JSONArray
import java.util.Locale
import kotlin.math.pow

class ReviewCard(
    var uid: String,
    var correct: Int = 0,
    var error: Int = 0,
    var combo: Int = 0,
    var lastTs: Long = 0,
    var ef: Float = 2.5f,
    var round: Int = 0,
    var interval: Long = 0, // 秒
    var createAt: Long = 0 // 秒
) : Comparable<ReviewCard> {

    companion object {

        const val MASTERY_FLOOR = 5

        // 新增时，直接返回默认值
        fun getDefaultModel(
            id: String,
            inList: Boolean
        ) = ReviewCard(
            uid = id,
            correct = 0,
            error = 0,
            combo = 0,
            lastTs = 0,
            ef = 2.5f,
            round = 0,
            interval = 0,
            createAt = if (inList) DateHelper.getNow() else 0
        )
    }


    /**
     * Worked example: round 0 and ef 2.5 give base 30 + 2.5 * 20 = 80 and threshold 1 * 2.5 = 2.5.
     * A priority of 3.75 then gives 80 - 77.5 * 3.25 / 6.5 = 41.25.
     */
    fun getMastery(
        currentSeconds: Long = TimeProvider.getCurrentTimeMillis() / 1000,
    ): Float {
        val base = if (round <= 1) {
            val ease = 3 + 2.5f * (ef - 1.3f)
            when (ef) {
                in 1.3f..2.6f -> 30 + ef * 20
                else -> 100 + -0.000295f * (ease - 250.0f).pow(2)
            }
        } else {
            // 下次间隔的天数
            val next = (interval * ef).toLong() / 86400f
            when {
                next <= 3 -> 82f
                next > 3 && next < 250 -> 100 + -0.000295f * (next - 250.0f).pow(2)
                else -> 100f
            }
        }

        // 计算低于某个阈值则下降
        val threshold = (round + 1).coerceAtMost(7) * ef
        val percentage = getPriority(currentSeconds)
        return if (round <= 1) {
            when {
                percentage <= 0.5f -> 1f * base
                percentage >= 7 -> 1f * (threshold.toFloat())
                else -> {
                    base - (base - threshold.toFloat()) * (percentage - 0.5f) / 6.5f
                }
            }
        } else {
            when {
                percentage <= 0.5f -> 1f * base
                percentage >= 5 -> 1f * (threshold.toFloat())
                else -> {
                    base - (base - threshold.toFloat()) * (percentage - 0.5f) / 4.5f
                }
            }
        }
    }

    /**
     * Returns the seconds elapsed since lastTs divided by interval, so 1.0 means exactly due. It
     * returns 0 when interval is 0 or the clock is behind lastTs.
     */
    fun getPriority(
        currentSeconds: Long = TimeProvider.getCurrentTimeMillis() / 1000,
    ): Float {
        return if (interval == 0L) 0f
        // 秒
        else if (currentSeconds >= lastTs) (currentSeconds - lastTs) * 1f / interval
        else 0f
    }

    // 按照间隔，到时间了
    fun needReview(): Boolean = (TimeProvider.getCurrentTimeMillis() / 1000) >= lastTs + interval

    // 标记是否丢弃该卡片
    var deprecate = false

    var relatedSentenceId = ""

    fun toSRSEntity(courseId: String) = UserSrs(
        courseId,
        uid,
        createAt,
        JSONArray().run {
            put(uid)
            put(correct)
            put(error)
            put(combo)
            put(lastTs)
            put(String.format(Locale.ENGLISH, "%.2f", ef).toDouble())
            put(round)
            put(interval)
            put(createAt)
            toString()
        },
    )

    //倒序，数值大排在前面
    override fun compareTo(other: ReviewCard): Int {
        val left = other.getPriority()
        val right = this.getPriority()
        return when {
            (right > left) -> -1
            (right == left) -> 0
            else -> 1
        }
    }
}
