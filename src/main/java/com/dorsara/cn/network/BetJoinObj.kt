/*
 * Holds a non-null StreakMission bet, an optional CoinBill and a Long ts.
 */
package com.dorsara.cn.network

import account.CoinBill
import entity4.StreakMission

data class BetJoinObj(
	val bet: StreakMission,
	val coinBill: CoinBill?,
	val ts: Long
)
