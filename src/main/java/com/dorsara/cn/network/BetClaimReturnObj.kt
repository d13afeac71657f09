/*
 * Holds a nullable bet, a nullable BetProperties award and a Long ts.
 */
package com.dorsara.cn.network

import entity4.StreakMission

data class BetClaimReturnObj(
	val bet: StreakMission?,
	val award: BetProperties?,
	val ts: Long
)
