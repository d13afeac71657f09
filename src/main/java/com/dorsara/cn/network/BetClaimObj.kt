/*
 * Pairs a non-null StreakMission bet with its Award.
 */
package com.dorsara.cn.network

import entity4.StreakMission

data class BetClaimObj(
	val bet: StreakMission,
	val award: Award,
)
