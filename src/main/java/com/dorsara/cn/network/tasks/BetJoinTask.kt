/*
 * Wraps the joinBet API call in BaseTask, passing the time zone string unchanged.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.BetJoinObj
import com.dorsara.cn.network.api.RetrofitFactory

class BetJoinTask(val timeZone: String) : BaseTask<BetJoinObj>(
    {
        RetrofitFactory.api.joinBet(timeZone)
    }
)
