/*
 * Models one inventory item, such as a streak guard, an XP amplifier or a premium trial, as an id,
 * a type string and an integer state, plus an optional ItemInfo that records how the item has been
 * used. convert2UserItemEntity serializes the whole item to JSON inside a UserItemV2 for storage.
 * The companion holds the type and state constants and factories that stamp createdAt in seconds.
 * It also has Context-based helpers that build the localized name, purchase title, subtitle and
 * help lines for a type string.
 */
package account

import android.content.Context
import android.text.Spanned
import app.util.DateHelper
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.StreakGuardManager
import app.util2.toHighlightedSpanned as highlightText
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import entity4.UserItemV2

class StreakItem(
    var id: String,
    val type: String,
    var state: Int,
) {

    /**
     * Holds seconds, not milliseconds. createdDate multiplies by 1000 before formatting, so a
     * value of 90 is formatted as 90000 ms.
     */
    var createdAt: Long = 0
    val createdDate: String
        get() = DateHelper.formatMillis(timeMillis = createdAt * 1000)
    var info: ItemInfo? = null


    /**
     * Serializes this whole object, including info, to JSON. It also passes id, type, state and
     * createdAt as separate columns. extra defaults to 1 when the caller gives none.
     */
    fun convert2UserItemEntity(extra: Int = 1): UserItemV2 {
        return UserItemV2(id, type, state, JsonUtils.toJsonString(this), createdAt, extra)
    }

    /**
     * Builds a fresh ItemInfo without attaching it to this item, so the caller must assign it to
     * info. Dates go into a set, so duplicates in protectDate collapse.
     */
    fun generateSheilInfo(usedTime: Long, protectDate: Set<String>): ItemInfo {
        return ItemInfo().apply {
            getOrInitGuardDate().addAll(protectDate)
            usedAt = usedTime
        }
    }

    /**
     * Compares identity fields and the info fields, but not createdAt. Because of the safe calls,
     * an item with info null equals one whose info has every compared field null.
     */
    override fun equals(other: Any?): Boolean {
        return other is StreakItem && other.id == id && other.type == type && other.state == this.state && other.info?.guardDate == this.info?.guardDate && other.info?.appliedAt == this.info?.appliedAt && other.info?.number == this.info?.number && other.info?.usedAt == this.info?.usedAt && other.info?.chargedAt == this.info?.chargedAt
    }

    /**
     * Hashes only a subset of what equals compares; number is left out. Null info fields are
     * skipped, so items that equals treats as equal still hash the same.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + state
        info?.guardDate?.let {
            result = 31 * result + it.hashCode()
        }
        info?.usedAt?.let {
            result = 31 * result + it.hashCode()
        }
        info?.chargedAt?.let {
            result = 31 * result + it.hashCode()
        }
        info?.appliedAt?.let {
            result = 31 * result + it.hashCode()
        }
        return result
    }

    /**
     * Non-zero only for the two XP amplifier types while state is not STATE_USED. For
     * TYPE_XP_AMP_1 with number 5 and two appliedAt entries, the result is 5 - 2 = 3. For
     * TYPE_XP_AMP_3 with four entries, 3 - 4 = -1 is clamped to 0. Any other type or state yields
     * 0.
     */
    val xpAmpRemainTimes: Int
        get() {
            when {
                listOf(TYPE_XP_AMP_1, TYPE_XP_AMP_3).contains(type) && state != STATE_USED -> {
                    if (type == TYPE_XP_AMP_1) { // granted uses minus the ones already applied
                        val alreadyDays = info?.appliedAt?.size ?: 0
                        val number = info?.number ?: 0
                        val remainDays = number - alreadyDays
                        return remainDays.coerceAtLeast(0)
                    } else if (type == TYPE_XP_AMP_3) { // always three uses in total
                        val alreadyDays = info?.appliedAt?.size ?: 0
                        val totalDays = 3
                        val remainDays = totalDays - alreadyDays
                        return remainDays.coerceAtLeast(0)
                    }
                }
            }
            return 0
        }

    /**
     * Dropping info discards applied times, guard dates and number. Afterwards xpAmpRemainTimes
     * gives 0 for TYPE_XP_AMP_1, because number becomes 0, and 3 for TYPE_XP_AMP_3.
     */
    fun reset() {
        state = STATE_AVALIABLE
        info = null
    }

    /**
     * Mutable usage record whose fields stay null until set. Each getOrInit method creates the
     * collection once and stores it, so later callers mutate the same instance.
     */
    class ItemInfo {
        var appliedAt: MutableList<Long>? = null
        fun getOrInitApplyAt(): MutableList<Long> {
            return appliedAt ?: mutableListOf<Long>().also {
                appliedAt = it
            }
        }

        var guardDate: MutableSet<String>? = null
        fun getOrInitGuardDate(): MutableSet<String> {
            return guardDate ?: mutableSetOf<String>().also {
                guardDate = it
            }
        }

        var chargedAt: Long? = null

        /**
         * Each guardDate entry may join several dates with "/". They are split apart and
         * deduplicated in first-seen order, so {"d1/d2", "d2/d3"} gives [d1, d2, d3]. Reading this
         * sets guardDate to an empty set if it was null.
         */
        val allGuardDates: List<String>
            get() {
                val result = mutableListOf<String>()
                getOrInitGuardDate().forEach {
                    result.addAll(it.split("/"))
                }
                return result.distinct()
            }

        var usedAt: Long? = null
        var number: Int? = null

    }

    companion object {

        const val TYPE_SHEILD_REWARD = "streak_guard"
        const val TYPE_XP_AMP_1 = "xp_amplifier"
        const val TYPE_SHEILD = "streak_guard_1"
        const val TYPE_SHEILD_2 = "streak_guard_super"
        const val TYPE_XP_AMP_3 = "xp_amplifier_3"
        const val TYPE_PREMIUM_TRIAL_3 = "premium_trial_3"
        const val TYPE_PREMIUM_TRIAL_7 = "premium_trial_7"

        /**
         * Exact, case-sensitive match against the seven type constants; any other string returns
         * false.
         */
        fun isSupportItem(str: String): Boolean {
            return listOf(
                TYPE_SHEILD_REWARD,
                TYPE_XP_AMP_1,
                TYPE_SHEILD,
                TYPE_SHEILD_2,
                TYPE_XP_AMP_3,
                TYPE_PREMIUM_TRIAL_3,
                TYPE_PREMIUM_TRIAL_7
            ).contains(str)
        }

        /**
         * Text inside <hl> tags is highlighted in the theme text color. Only four types produce a
         * title; the rest get null.
         */
        fun getPurchaseTitle(context: Context, type: String): Spanned? {
            when (type) {
                TYPE_XP_AMP_3 -> {
                    return highlightText(
                        "${context.getString(R.string.xp_amp)} <hl>+3</hl>",
                        resolveColorAttr(context, R.attr.colorThemeText)
                    )
                }
                TYPE_SHEILD -> {
                    // The current shield count is capped at SHEILD_MAX for display, so a count of
                    // 5 shows as 2 out of 2.
                    val originNum = StreakGuardManager.instance.getSheidNum()
                    val formatStr = String.format(
                        context.getString(R.string.shield_on),
                        originNum.coerceAtMost(SHEILD_MAX).toString(),
                        SHEILD_MAX.toString()
                    )
                    return highlightText(
                        "${context.getString(R.string.shield)}   <hl>$formatStr</hl>",
                        resolveColorAttr(context, R.attr.colorThemeText)
                    )
                }
                TYPE_PREMIUM_TRIAL_3 -> {
                    val dayStr = String.format(context.getString(R.string.trypremium_days), 3)
                    val sub = context.getString(R.string.trypremium_on)
                    return highlightText(
                        "$dayStr   <hl>$sub</hl>",
                        resolveColorAttr(context, R.attr.colorThemeText)
                    )
                }
                TYPE_PREMIUM_TRIAL_7 -> {
                    val dayStr = String.format(context.getString(R.string.trypremium_days), 7)
                    val sub = context.getString(R.string.trypremium_on)
                    return highlightText(
                        "$dayStr   <hl>$sub</hl>",
                        resolveColorAttr(context, R.attr.colorThemeText)
                    )
                }
                else -> return null
            }
        }

        /**
         * Only the two premium trial types have a subtitle, and both use the same string.
         */
        fun getPurchaseSubTitle(context: Context, type: String): String? {
            return when (type) {
                TYPE_PREMIUM_TRIAL_3 -> {
                    context.getString(R.string.premium_where)
                }
                TYPE_PREMIUM_TRIAL_7 -> {
                    context.getString(R.string.premium_where)
                }
                else -> null
            }
        }

        /**
         * Both shield types share one name, as do both XP amplifier types. Unknown types give an
         * empty string.
         */
        fun getNameByType(context: Context, type: String): String {
            return when (type) {
                TYPE_SHEILD_REWARD, TYPE_SHEILD -> {
                    context.getString(R.string.shield)
                }
                TYPE_SHEILD_2 -> {
                    context.getString(R.string.supershield)
                }
                TYPE_XP_AMP_1, TYPE_XP_AMP_3 -> {
                    context.getString(R.string.xp_amp)
                }
                TYPE_PREMIUM_TRIAL_3 -> {
                    String.format(context.getString(R.string.trypremium_days), 3)
                }
                TYPE_PREMIUM_TRIAL_7 -> {
                    String.format(context.getString(R.string.trypremium_days), 7)
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Unknown types get an empty list rather than null.
         */
        fun getHelpByType(context: Context, type: String): List<String> {
            if (type == TYPE_SHEILD_2) {
                return listOf(
                    context.getString(R.string.supershield_help_1),
                    context.getString(R.string.supershield_help_2)
                )
            } else if (listOf(TYPE_XP_AMP_1, TYPE_XP_AMP_3).contains(type)) {
                // Both amplifier types fill the first help line with "3", whatever the item's
                // number.
                return arrayOf(
                    String.format(context.getString(R.string.xpamp_help_1), "3"),
                    context.getString(R.string.xpamp_help_2),
                    context.getString(R.string.xpamp_help_3)
                ).toList()
            } else if (type == TYPE_SHEILD) {
                return listOf(
                    context.getString(R.string.shield_help_1),
                    context.getString(R.string.shield_help_2),
                    context.getString(R.string.shield_help_3),
                    context.getString(R.string.shield_help_4),
                    context.getString(R.string.shield_help_5)
                )
            } else if (type == TYPE_PREMIUM_TRIAL_3) {
                return arrayOf(
                    context.getString(R.string.try_help_1),
                    String.format(context.getString(R.string.try_help_2), 3),
                    String.format(context.getString(R.string.try_help_3), 3),
                ).toList()
            } else if (type == TYPE_PREMIUM_TRIAL_7) {
                return arrayOf(
                    context.getString(R.string.try_help_1),
                    String.format(context.getString(R.string.try_help_2), 7),
                    String.format(context.getString(R.string.try_help_3), 7),
                ).toList()
            }
            return listOf()
        }

        /**
         * Sets number to the granted count. createdAt uses integer division, so 1500 ms becomes 1
         * second.
         */
        fun generateRewardSheild(id: String, num: Int): StreakItem {
            return StreakItem(id, TYPE_SHEILD_REWARD, STATE_AVALIABLE).apply {
                info = ItemInfo().apply {
                    number = num
                }
                createdAt = (TimeProvider.instance.getCurrentTimeMillis() / 1000)
            }
        }

        fun generateSuperRewardSheid(id: String, num: Int): StreakItem {
            return StreakItem(id, TYPE_SHEILD_2, STATE_AVALIABLE).apply {
                info = ItemInfo().apply {
                    number = num
                }
                createdAt = (TimeProvider.instance.getCurrentTimeMillis() / 1000)
            }
        }

        fun generateXPAmp(id: String, num: Int): StreakItem {
            return StreakItem(id, TYPE_XP_AMP_1, STATE_AVALIABLE).apply {
                info = ItemInfo().apply {
                    number = num
                }
                createdAt = (TimeProvider.instance.getCurrentTimeMillis() / 1000)
            }
        }

        /**
         * SHEILD_MAX caps the shield count shown in getPurchaseTitle. STATE_USED and
         * STATE_AVALIABLE are the two state values this class assigns or checks.
         */
        const val SHEILD_MAX = 2
        const val SHEILD_2_MAX = 1
        const val STATE_USED = 1
        const val STATE_AVALIABLE = 0
    }
}
