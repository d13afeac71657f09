/*
 * Runs the sendWxPurchasedInfo api call for one prePayId as a BaseTask that yields a String.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class SendWxPurchasedTask(val prePayId: String) : BaseTask<String>({
    RetrofitFactory.api.sendWxPurchasedInfo(prePayId)
})
