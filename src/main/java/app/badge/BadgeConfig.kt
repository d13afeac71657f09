/*
 * Maps each Badge kind to a BadgeConfig that holds its title and subtitle string resources, the
 * progress each level 0 to 10 needs, and progress marks set just short of each next level.
 * getBadgeConfig builds the config. A caller then passes a progress value to findMaximumLevel to
 * get the level reached. It passes a level to either text method, which looks up that level's
 * requirement, formats it into the subtitle wrapped in <hl> tags, and turns the result into a
 * Spanned tinted with the theme's colorThemePrimary. A level missing from lvRequire is shown as a
 * requirement of 0.
 */
package app.badge

import android.content.Context
import android.text.Spanned
import app.util2.toHighlightedSpanned as highlightText
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

class BadgeConfig {
    /**
     * Both ids default to -1 and are only set by getBadgeConfig. subTitleRes must be set before
     * either text method runs, since both pass it straight to getString.
     */
    var subTitleRes: Int = -1
    var titleRes: Int = -1

    // key: level
    // value: progress required to reach the level
    var lvRequire = mutableMapOf<Int, Int>()

    // key: level
    // value: progress at which the level is mentioned
    var mentionRequire = mutableMapOf<Int, Int>()

    /**
     * Returns the highest level whose requirement progress meets. The loop stops at the first
     * requirement not met, so it relies on requirements growing with level. Example with the daily
     * challenge table and progress 45: levels 0 (0), 1 (5), 2 (10) and 3 (40) pass, level 4 needs
     * 70, so the loop stops and 3 is returned. An empty map, or progress below level 0's
     * requirement, returns 0.
     */
    fun findMaximumLevel(progress: Int): Int {
        var level = 0
        // Sorting is needed because mutableMapOf keeps insertion order, not key order. Without it,
        // a level added out of order would be compared out of sequence.
        val sortedLvRequire = lvRequire.keys.sorted()
        for (i in sortedLvRequire) {
            val require = lvRequire[i] ?: 0
            if (progress < require) {
                break
            }
            level = i
        }
        return level
    }

    /**
     * Builds the requirement line for one level. For example, for level 2 of the daily badge, 10
     * is inserted as " <hl>10</hl> " into the subtitle format and highlighted in the theme primary
     * colour.
     */
    fun getHighlightRequireTxt(ctx: Context, level: Int): Spanned {
        val require = lvRequire[level] ?: 0
        // The review badge's subtitle takes a second format argument, the dayreview_task string,
        // after the number. Every other subtitle takes only the number.
        return if (subTitleRes == AppResources.string.badges_review_info) {
            val subTitleFormat = ctx.getString(subTitleRes)
            val text = String.format(
                subTitleFormat,
                " <hl>$require</hl> ",
                ctx.getString(AppResources.string.dayreview_task)
            )
            return text.highlightText(ctx.resolveColorAttr(AppResources.attr.colorThemePrimary))
        } else {
            val subTitleFormat = ctx.getString(subTitleRes)
            val text = String.format(subTitleFormat, " <hl>$require</hl> ")
            return text.highlightText(ctx.resolveColorAttr(AppResources.attr.colorThemePrimary))
        }
    }

    /**
     * Gives the same text as getHighlightRequireTxt, plus " (progress/require)" appended after
     * formatting, so the fraction sits outside the <hl> tags. Example for streak level 3 with
     * progress 32: the line ends in " (32/50)".
     */
    fun getHighlightRequireTxtIncludeProgress(
        ctx: Context,
        level: Int,
        progress: Int
    ): Spanned {
        val require = lvRequire[level] ?: 0
        val progressTxt = " ($progress/$require)"
        return if (subTitleRes == AppResources.string.badges_review_info) {
            val subTitleFormat = ctx.getString(subTitleRes)
            val text =
                String.format(
                    subTitleFormat,
                    " <hl>$require</hl> ",
                    ctx.getString(AppResources.string.dayreview_task)
                )
            return (text + progressTxt).highlightText(
                ctx.resolveColorAttr(
                    AppResources.attr.colorThemePrimary
                )
            )
        } else {
            val subTitleFormat = ctx.getString(subTitleRes)
            val text = String.format(subTitleFormat, " <hl>$require</hl> ")
            return (text + progressTxt).highlightText(
                ctx.resolveColorAttr(
                    AppResources.attr.colorThemePrimary
                )
            )
        }
    }

    companion object {
        /**
         * Returns a new config on each call, so changing one never affects another. The when has
         * no else branch and is used as a value, so the compiler requires it to cover every Badge
         * subtype. Adding a subtype means adding a branch here.
         */
        fun getBadgeConfig(badge: Badge): BadgeConfig {
            return when (badge) {
                is Badge.DailyChallengeBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_daily
                        subTitleRes = AppResources.string.badges_daily_info
                        // Every table here starts with level 0 at requirement 0 and ends at level
                        // 10. So for any progress of 0 or more, findMaximumLevel returns a level
                        // from 0 to 10.
                        lvRequire[0] = 0
                        lvRequire[1] = 5
                        lvRequire[2] = 10
                        lvRequire[3] = 40
                        lvRequire[4] = 70
                        lvRequire[5] = 120
                        lvRequire[6] = 200
                        lvRequire[7] = 300
                        lvRequire[8] = 400
                        lvRequire[9] = 500
                        lvRequire[10] = 600
                        // Each mention mark sits a little under the next level's requirement: 4
                        // against level 1's 5, 37 against level 3's 40, and 595 against level 10's
                        // 600.
                        mentionRequire[0] = 4
                        mentionRequire[1] = 8
                        mentionRequire[2] = 37
                        mentionRequire[3] = 66
                        mentionRequire[4] = 115
                        mentionRequire[5] = 195
                        mentionRequire[6] = 295
                        mentionRequire[7] = 395
                        mentionRequire[8] = 495
                        mentionRequire[9] = 595
                    }
                }

                is Badge.BetBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_21day
                        subTitleRes = AppResources.string.badges_21day_info
                        lvRequire[0] = 0
                        lvRequire[1] = 1
                        lvRequire[2] = 2
                        lvRequire[3] = 4
                        lvRequire[4] = 6
                        lvRequire[5] = 8
                        lvRequire[6] = 12
                        lvRequire[7] = 20
                        lvRequire[8] = 30
                        lvRequire[9] = 40
                        lvRequire[10] = 50
                        // The bet badge has no mention marks for levels 0 and 1, so lookups for
                        // those levels find nothing.
                        mentionRequire[2] = 3
                        mentionRequire[3] = 5
                        mentionRequire[4] = 7
                        mentionRequire[5] = 11
                        mentionRequire[6] = 19
                        mentionRequire[7] = 29
                        mentionRequire[8] = 39
                        mentionRequire[9] = 49
                    }
                }

                is Badge.AiReviewBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_review
                        subTitleRes = AppResources.string.badges_review_info
                        lvRequire[0] = 0
                        lvRequire[1] = 7
                        lvRequire[2] = 20
                        lvRequire[3] = 50
                        lvRequire[4] = 100
                        lvRequire[5] = 200
                        lvRequire[6] = 300
                        lvRequire[7] = 400
                        lvRequire[8] = 500
                        lvRequire[9] = 600
                        lvRequire[10] = 800
                        mentionRequire[0] = 6
                        mentionRequire[1] = 18
                        mentionRequire[2] = 47
                        mentionRequire[3] = 96
                        mentionRequire[4] = 195
                        mentionRequire[5] = 295
                        mentionRequire[6] = 395
                        mentionRequire[7] = 495
                        mentionRequire[8] = 595
                        mentionRequire[9] = 795
                    }
                }

                is Badge.VipBadge -> {
                    // The premium badge sets no mentionRequire entries, which leaves that map
                    // empty.
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_premium
                        subTitleRes = AppResources.string.badges_premium_info
                        lvRequire[0] = 0
                        lvRequire[1] = 7
                        lvRequire[2] = 30
                        lvRequire[3] = 60
                        lvRequire[4] = 120
                        lvRequire[5] = 180
                        lvRequire[6] = 270
                        lvRequire[7] = 360
                        lvRequire[8] = 480
                        lvRequire[9] = 600
                        lvRequire[10] = 720
                    }
                }

                is Badge.LearnTimeBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_time
                        subTitleRes = AppResources.string.badges_time_info
                        lvRequire[0] = 0
                        lvRequire[1] = 3
                        lvRequire[2] = 5
                        lvRequire[3] = 15
                        lvRequire[4] = 30
                        lvRequire[5] = 60
                        lvRequire[6] = 100
                        lvRequire[7] = 150
                        lvRequire[8] = 200
                        lvRequire[9] = 300
                        lvRequire[10] = 400
                        mentionRequire[0] = 2
                        mentionRequire[1] = 3
                        mentionRequire[2] = 12
                        mentionRequire[3] = 25
                        mentionRequire[4] = 54
                        mentionRequire[5] = 94
                        mentionRequire[6] = 144
                        mentionRequire[7] = 194
                        mentionRequire[8] = 294
                        mentionRequire[9] = 394
                    }
                }

                is Badge.TotalCoinBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_coins
                        subTitleRes = AppResources.string.badges_coins_info
                        lvRequire[0] = 0
                        lvRequire[1] = 10
                        lvRequire[2] = 30
                        lvRequire[3] = 60
                        lvRequire[4] = 120
                        lvRequire[5] = 250
                        lvRequire[6] = 500
                        lvRequire[7] = 750
                        lvRequire[8] = 1000
                        lvRequire[9] = 1300
                        lvRequire[10] = 1600
                        mentionRequire[0] = 9
                        mentionRequire[1] = 27
                        mentionRequire[2] = 55
                        mentionRequire[3] = 113
                        mentionRequire[4] = 240
                        mentionRequire[5] = 490
                        mentionRequire[6] = 740
                        mentionRequire[7] = 990
                        mentionRequire[8] = 1290
                        mentionRequire[9] = 1590
                    }
                }

                is Badge.TotalXpBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_xp
                        subTitleRes = AppResources.string.badges_xp_info
                        lvRequire[0] = 0
                        lvRequire[1] = 140
                        lvRequire[2] = 400
                        lvRequire[3] = 1000
                        lvRequire[4] = 2000
                        lvRequire[5] = 4000
                        lvRequire[6] = 8000
                        lvRequire[7] = 12000
                        lvRequire[8] = 16000
                        lvRequire[9] = 20000
                        lvRequire[10] = 25000
                        mentionRequire[0] = 105
                        mentionRequire[1] = 350
                        mentionRequire[2] = 900
                        mentionRequire[3] = 1850
                        mentionRequire[4] = 3700
                        mentionRequire[5] = 7700
                        mentionRequire[6] = 11700
                        mentionRequire[7] = 15700
                        mentionRequire[8] = 19700
                        mentionRequire[9] = 24700
                    }

                }

                is Badge.StreakBadge -> {
                    BadgeConfig().apply {
                        titleRes = AppResources.string.badges_streak
                        subTitleRes = AppResources.string.badges_streak_info
                        lvRequire[0] = 0
                        lvRequire[1] = 7
                        lvRequire[2] = 20
                        lvRequire[3] = 50
                        lvRequire[4] = 100
                        lvRequire[5] = 180
                        lvRequire[6] = 270
                        lvRequire[7] = 365
                        lvRequire[8] = 500
                        lvRequire[9] = 650
                        lvRequire[10] = 800
                        mentionRequire[0] = 6
                        mentionRequire[1] = 17
                        mentionRequire[2] = 45
                        mentionRequire[3] = 93
                        mentionRequire[4] = 170
                        mentionRequire[5] = 260
                        mentionRequire[6] = 355
                        mentionRequire[7] = 490
                        mentionRequire[8] = 640
                        mentionRequire[9] = 790
                    }

                }
            }
        }
    }
}
