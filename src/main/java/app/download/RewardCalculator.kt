/*
 * Picks lucky-bag and wheel rewards by passing fixed weighted lists of reward types to
 * pickerReward, then reports and returns the type drawn. Other helpers map coin ids to server
 * reward types and build task ids and award keys for the three challenge kinds. All members live
 * in the companion object.
 */
package app.download

import java.io.Serializable

class RewardCalculator : Serializable {

    companion object {

        const val XP_REWARD = 0//xp
        const val REVIEW_ITEM_REWARD = 1//复习项目
        const val PERFECT_LESSON_REWARD = 2//完美

        //纯金币
        const val TYPE_1 = 1 //（福袋）
        const val TYPE_2 = 2 //（转盘VIP）
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5

        //纯道具（6任务感叹号道具,7福袋复习日卡,9转盘复习日卡，10转盘VIP复习月卡）
        const val TYPE_6 = 6
        const val TYPE_7 = 7

        const val TYPE_9 = 9    // 转盘复习日卡
        const val TYPE_10 = 10  // 转盘vip月卡

        const val TYPE_0 = 0

        val CATEGORY_COIN = mapOf(
            TYPE_1 to 2, //（福袋）
            TYPE_2 to 5, //（转盘VIP）
            TYPE_3 to 16,
            TYPE_4 to 10,
            TYPE_5 to 27,
        )

        val CATEGORY_ITEM = mapOf(
            TYPE_6 to 1, //(纯道具)任务得到的感叹号（道具）
            TYPE_7 to 1,//福袋复习日卡
            TYPE_9 to 1,//转盘复习日卡
            TYPE_10 to 3, // 转动转盘抽奖获得 vip 月卡
        )

        fun reportReward(isVip: Boolean, categoryID: Int) {
        }

        /**
         * 来自转盘的vip项目
         */
        fun getVipFudaiReward(): Int {
            // Weights total 100, so TYPE_7 comes out half the time and TYPE_4 one time in twenty.
            val list = listOf(
                Pair(TYPE_4, 5),//vip-金币转盘
                Pair(TYPE_2, 15),
                Pair(TYPE_10, 30),//转盘vip月卡
                Pair(TYPE_7, 50),//福袋复习日卡
            )
            val category = pickerReward(list)
            reportReward(true, category)
            return category
        }

        /**
         * 来自转盘的普通项目
         */
        fun getNormalFudaiReward(): Int {
            val list = listOf(
                Pair(TYPE_1, 7),//恭喜获得 2金币
                Pair(TYPE_9, 2),//转盘复习日卡
                Pair(TYPE_7, 1),//福袋复习日卡
            )
            val category = pickerReward(list)
            reportReward(false, category)
            return category
        }

        /**
         * Each pair is (type, weight). The weights are laid end to end as ranges, and one random
         * number picks the range it falls in, so a type's chance is its weight over the total. The
         * normal list 7, 2, 1 gives 0..6, 7..8 and 9, and a draw of 8 returns TYPE_9.
         */
        fun pickerReward(list: List<Pair<Int, Int>>): Int {
            // 将list的weight 转为区间
            var totalSize = 0
            val rangeList = mutableListOf<IntRange>()
            val sectionKeys = mutableListOf<Int>()
            list.forEach {
                val range = totalSize until totalSize + it.second
                sectionKeys.add(it.first)
                rangeList.add(range)
                totalSize += it.second
            }
            // An empty list leaves the range empty and random() throws; a zero weight gives an
            // empty range that is never hit.
            val random = (0 until totalSize).random()
            val index = rangeList.indexOfFirst {
                random in it
            }
            return sectionKeys[index]
        }

        // 通过金币 ID 获取服务器端 reward type
        fun mapAwardTypeFromCoinId(id: Int): Int = when (id) {
            // Only ids 6 and 7 are remapped, to TYPE_2 and TYPE_1; any other id is returned as is.
            6 -> TYPE_2
            7 -> TYPE_1
            else -> id
        }

        /**
         * For date d and XP_REWARD this yields "daily-challenge-d-xp"; any type other than the
         * three constants throws, as in getAwardKey.
         */
        fun getDailyChallengeTaskId(date: String, rewardType: Int): String = when (rewardType) {
            XP_REWARD -> "daily-challenge-$date-xp"
            REVIEW_ITEM_REWARD -> "daily-challenge-$date-review_item"
            PERFECT_LESSON_REWARD -> "daily-challenge-$date-perfect_lesson"
            else -> throw Exception("not our support from type")
        }

        fun getAwardKey(rewardType: Int):String{
            return when (rewardType) {
                XP_REWARD -> "daily_challenge_xp_award"
                REVIEW_ITEM_REWARD -> "daily_challenge_review_item_award"
                PERFECT_LESSON_REWARD -> "daily_challenge_perfect_lesson_award"
                else -> throw Exception("not our support from type")
            }
        }
    }
}
