/*
 * Serializable bundle of four reward counts that can be added together.
 */
package com.dorsara.cn.network

import java.io.Serializable

data class Award(
	val coin: Int,
	val xp_amplifier: Int,
	val streak_guard: Int,
	val streak_guard_super: Int
) : Serializable {
	/**
	 * True when the four counts sum to zero, so coin 5 with xp_amplifier -5 also counts as empty.
	 */
	public fun isAwardNull(): Boolean {
		return (coin + xp_amplifier + streak_guard_super + streak_guard) == 0
	}

	/**
	 * A null operand returns this unchanged, so award + null equals award.
	 */
	operator fun plus(obj: Award?): Award {
		return if (obj != null) {
			Award(
				coin + obj.coin,
				xp_amplifier + obj.xp_amplifier,
				streak_guard + obj.streak_guard,
				streak_guard_super + obj.streak_guard_super
			)
		} else this
	}
}
