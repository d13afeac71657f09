/*
 * Posts an Alipay order string to the server as a BaseTask with a String result.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class SendAlipayPurchasedTask(val order: String) : BaseTask<String>(
    {
        RetrofitFactory.api.sendAlipayPurchasedInfo(order)
    }
)
