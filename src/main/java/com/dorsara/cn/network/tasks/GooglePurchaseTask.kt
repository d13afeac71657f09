package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

/**
 * Sends a Google Play receipt for verification; the answer is the encoded premium auth. A null
 * saleId is left out of the request.
 */
class GooglePurchaseTask(
    val receipt: String,
    val saleId: String?
) : BaseTask<String>({
    RetrofitFactory.api.googlePurchase(receipt, saleId)
})
