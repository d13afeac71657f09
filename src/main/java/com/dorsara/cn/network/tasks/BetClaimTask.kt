/*
 * Serializes the claim to JSON and wraps the claimBet API call in BaseTask, typed by its return
 * object.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.BetClaimObj
import com.dorsara.cn.network.BetClaimReturnObj
import com.dorsara.cn.network.api.RetrofitFactory
import app.util.JsonUtils

class BetClaimTask(val claim: BetClaimObj) : BaseTask<BetClaimReturnObj>(
    {
        RetrofitFactory.api.claimBet(JsonUtils.toJsonString(claim))
    }
)
