/*
 * Holds a nullable StreakMission bet together with a Long ts value.
 */
package com.dorsara.cn.network

import entity4.StreakMission

data class BetExtendObj(
	val bet: StreakMission?, 
	val ts: Long
)
