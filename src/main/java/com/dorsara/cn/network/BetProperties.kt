/*
 * Groups an optional CoinBill with a list of StreakItem entries.
 */
package com.dorsara.cn.network

import account.CoinBill
import account.StreakItem

data class BetProperties(
	val coinBill: CoinBill?, 
	val items: List<StreakItem>
)
