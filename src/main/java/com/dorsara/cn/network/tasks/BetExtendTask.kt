/*
 * Sends a streak mission, serialized to a JSON string, through the extendBet API call wrapped in
 * BaseTask.
 */
package com.dorsara.cn.network.tasks

import app.util.JsonUtils
import com.dorsara.cn.network.BetExtendObj
import com.dorsara.cn.network.api.RetrofitFactory
import entity4.StreakMission

class BetExtendTask(val mission: StreakMission):BaseTask<BetExtendObj>(
    {
        RetrofitFactory.api.extendBet(JsonUtils.toJsonString(mission))
    }
)
