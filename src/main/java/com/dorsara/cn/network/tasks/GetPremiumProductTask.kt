/*
 * Fetches a map of premium products from the CDN API for the given strings.
 */
package com.dorsara.cn.network.tasks

import app.model2.PurchaseProduct
import com.dorsara.cn.network.api.RetrofitFactory

class GetPremiumProductTask(val list: List<String>) :
    BaseTask<Map<String, PurchaseProduct>>({
        /**
         * The list is sent comma-joined, so [a, b] becomes a,b.
         */
        RetrofitFactory.cdnApi.getPremiumProduct(list.joinToString(","))
    }) {

}
