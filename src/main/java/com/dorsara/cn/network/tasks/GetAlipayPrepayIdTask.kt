/*
 * Requests an Alipay prepay value for the pid, wrapped in BaseTask as a String.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class GetAlipayPrepayIdTask(
    val pid: String
) : BaseTask<String>(
    {
        RetrofitFactory.api.getAlipayPrepay(pid)
    }
)
