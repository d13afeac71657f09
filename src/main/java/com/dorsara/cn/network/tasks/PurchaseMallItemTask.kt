/*
 * Wraps the API's mall purchase for an item type in a BaseTask yielding PurchaseResult.
 */
package com.dorsara.cn.network.tasks

import app.model2.PurchaseResult
import com.dorsara.cn.network.api.RetrofitFactory

class PurchaseMallItemTask(
    itemType: String
) : BaseTask<PurchaseResult>({
    RetrofitFactory.api.mallPurchase(
        itemType
    )
}) {
    companion object {
        const val NOT_ENGUGH_COIN = "888"
    }
}
