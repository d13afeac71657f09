/*
 * Wraps the resotreWxPurchaseInfo API call, which takes no arguments, in a BaseTask yielding a
 * String.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

// 恢复订单
class WxRestoreTask : BaseTask<String>({
        RetrofitFactory.api.resotreWxPurchaseInfo()
    }) {


}
